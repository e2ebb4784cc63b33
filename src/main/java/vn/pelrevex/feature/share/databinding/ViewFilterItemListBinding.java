/*
 * Binds the single chip group of the filter row. inflate attaches the merge layout's children to
 * the given parent and binds that parent. bind fails with the resource name of chipGroup if no
 * such child is found.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import vn.pelrevex.feature.share.R;

/**
 * Binding for the filter chip row.
 * Layout view_filter_item_list.xml is a merge: its views are added to the given parent, which
 * then serves as the binding root.
 */
public final class ViewFilterItemListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ViewFilterItemListBinding(@NonNull View rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterItemListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so null is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_filter_item_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the code after the block can name the view that was missing.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      return new ViewFilterItemListBinding(rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
