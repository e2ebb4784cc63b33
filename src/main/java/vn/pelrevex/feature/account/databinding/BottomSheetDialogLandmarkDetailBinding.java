/*
 * Binds the landmark-detail bottom-sheet form layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds nine views by id: cancel and save buttons with a button
 * container, name and description text inputs with two TextInputLayouts, an icon RecyclerView and
 * a type container. The private constructor is reached only through bind, so an instance holds all
 * nine non-null references, or bind has thrown instead.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.account.R;

public final class BottomSheetDialogLandmarkDetailBinding implements ViewBinding {
  /**
   * Obtained by casting the bound view, so bind throws ClassCastException if the layout's root
   * element is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout buttonContainer;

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

  private BottomSheetDialogLandmarkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout buttonContainer, @NonNull TextInputEditText desc,
      @NonNull TextInputLayout descContainer, @NonNull RecyclerView iconList,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameContainer,
      @NonNull LinearLayout typeContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.desc = desc;
    this.descContainer = descContainer;
    this.iconList = iconList;
    this.name = name;
    this.nameContainer = nameContainer;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand instead of being passed to LayoutInflater, which would
    // return the parent rather than the inflated root when attaching, and bind needs the root
    // itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_landmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first view that is missing. Because id is set
    // before each search, it still holds that view's id after the break. For example, a layout
    // lacking iconList fails with id = R.id.iconList, and name and the later views are never
    // checked.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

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
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      return new BottomSheetDialogLandmarkDetailBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, buttonContainer, desc, descContainer, iconList, name, nameContainer,
          typeContainer);
    }
    // Converts the numeric id into its resource name, so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
