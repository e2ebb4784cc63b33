/*
 * Inflates a search layout into a given parent and finds its text input field and the layout
 * around it by id. inflate attaches the layout to the parent and calls bind on that parent, which
 * builds the binding or throws naming the first missing view.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.share.R;

public final class ViewCommonSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  private ViewCommonSearchBinding(@NonNull View rootView, @NonNull TextInputEditText etSearchText,
      @NonNull TextInputLayout etSearchTextLayout) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so a missing etSearchText is the one reported even
    // when etSearchTextLayout is missing too.
    missingId: {
      id = R.id.etSearchText;
      TextInputEditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.etSearchTextLayout;
      TextInputLayout etSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTextLayout == null) {
        break missingId;
      }

      return new ViewCommonSearchBinding(rootView, etSearchText, etSearchTextLayout);
    }
    // Converts the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
