/*
 * Wraps the fence form dialog layout: two text input layouts and the edit texts inside them are
 * held as typed fields. inflate adds the layout's views straight into the given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind finds each child by id
 * and throws a NullPointerException naming the first view it cannot find.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.account.R;

public final class ViewFormDialogFenceBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final TextInputLayout descContainer;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  private ViewFormDialogFenceBinding(@NonNull android.view.View rootView,
      @NonNull TextInputEditText desc, @NonNull TextInputLayout descContainer,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.descContainer = descContainer;
    this.name = name;
    this.nameContainer = nameContainer;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDialogFenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the layout has nowhere else to go and the parent
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, so the
    // lookups in bind then run over parent's children.
    inflater.inflate(R.layout.view_form_dialog_fence, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormDialogFenceBinding bind(@NonNull android.view.View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break skips the constructor and falls through to the error path, with id still holding the
    // failed lookup. Lookups run in this fixed order, so only the first missing view is reported:
    // with both descContainer and name absent, the message names descContainer.
    missingId: {
      id = R.id.desc;
      TextInputEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descContainer;
      TextInputLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded, which is what lets every field
      // be marked non-null.
      return new ViewFormDialogFenceBinding(rootView, desc, descContainer, name, nameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
