/*
 * Wraps a layout that is inflated straight into a caller-supplied parent and exposes its one
 * required child, a LinearLayout named formFieldContainer. inflate adds the layout's views to
 * parent and then passes parent to bind, so the binding's root is the parent itself and not a
 * newly created view.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class ViewFormSubmitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout formFieldContainer;

  private ViewFormSubmitBinding(@NonNull View rootView,
      @NonNull LinearLayout formFieldContainer) {
    this.rootView = rootView;
    this.formFieldContainer = formFieldContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // rather than the view this call returns.
    inflater.inflate(R.layout.view_form_submit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so after a failed lookup the exception below can
    // name the missing resource by its full resource name.
    missingId: {
      id = R.id.formFieldContainer;
      LinearLayout formFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainer == null) {
        break missingId;
      }

      return new ViewFormSubmitBinding(rootView, formFieldContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
