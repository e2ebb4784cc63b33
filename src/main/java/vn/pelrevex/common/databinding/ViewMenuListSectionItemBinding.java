/*
 * Abstract data-binding base for a menu section row that holds a title TextView, a MaterialDivider
 * and a nested RecyclerView. A subclass constructor supplies these views from the inflated layout.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to a
 * deprecated overload that takes one. That overload passes the layout view_menu_list_section_item
 * to ViewDataBinding to inflate or bind.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.common.R;

public abstract class ViewMenuListSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * The view arguments are stored as given, and the subclass in this package passes them from its
   * mapped slot array in this parameter order.
   */
  protected ViewMenuListSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecyclerView, MaterialDivider divider,
      TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.divider = divider;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the section layout with parent and attaches it only when
    // attachToParent is true, then returns the matching binding.
    return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, R.layout.view_menu_list_section_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, R.layout.view_menu_list_section_item, null, false, component);
  }

  public static ViewMenuListSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through this layout id and the component, then casts it to
    // this type.
    return (ViewMenuListSectionItemBinding)bind(component, view, R.layout.view_menu_list_section_item);
  }
}
