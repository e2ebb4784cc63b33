/*
 * Wraps the landmark form dialog layout: the name and description inputs, a RecyclerView of icons
 * and a LinearLayout used as a type container. inflate puts the layout's views into the caller's
 * parent and binds that parent as root. bind resolves the six children by id in a fixed order and
 * fails on the first missing one, reporting it by resource name.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.account.R;

public final class ViewFormDialogLandmarkBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final TextInputLayout descContainer;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final LinearLayout typeContainer;

  /**
   * The constructor is private, so instances only come from bind and always carry all six views.
   */
  private ViewFormDialogLandmarkBinding(@NonNull android.view.View rootView,
      @NonNull TextInputEditText desc, @NonNull TextInputLayout descContainer,
      @NonNull RecyclerView iconList, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameContainer, @NonNull LinearLayout typeContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.descContainer = descContainer;
    this.iconList = iconList;
    this.name = name;
    this.nameContainer = nameContainer;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDialogLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent itself is returned as root, so a missing
    // parent cannot be tolerated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent is what bind searches and keeps as the root
    // view.
    inflater.inflate(R.layout.view_form_dialog_landmark, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormDialogLandmarkBinding bind(@NonNull android.view.View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Each failed check breaks out with id set to that view, so the error names the view. For
    // example, if the type container is absent, the message gives the typeContainer resource name
    // after the five earlier lookups have passed.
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

      id = R.id.iconList;
      // The lookup is generic, so the RecyclerView type comes only from this declaration; a view
      // with this id but a different class would fail at the cast, not as a missing view.
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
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

      id = R.id.typeContainer;
      // This is the last lookup, so a missing type container is reported only when every other
      // view was found.
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // All six references are non-null at this point, matching the non-null annotations on the
      // fields.
      return new ViewFormDialogLandmarkBinding(rootView, desc, descContainer, iconList, name,
          nameContainer, typeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
