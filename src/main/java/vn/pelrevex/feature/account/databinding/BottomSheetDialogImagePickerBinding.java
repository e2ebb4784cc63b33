/*
 * Binds the image-picker bottom-sheet layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up eight child views by resource id and stores them in final
 * fields, so callers reach them without further lookups. The two entries, select image and take
 * image, each have a barrier, a click container, an icon and a label. The only constructor is
 * private and is called only from bind, so an instance exists only after every lookup has
 * succeeded.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.account.R;

public final class BottomSheetDialogImagePickerBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so a layout whose root is any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier selectImageBarrier;

  @NonNull
  public final View selectImageClickContainer;

  @NonNull
  public final ImageView selectImageIcon;

  @NonNull
  public final TextView selectImageLabel;

  @NonNull
  public final Barrier takeImageBarrier;

  @NonNull
  public final View takeImageClickContainer;

  @NonNull
  public final ImageView takeImageIcon;

  @NonNull
  public final TextView takeImageLabel;

  private BottomSheetDialogImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier selectImageBarrier, @NonNull View selectImageClickContainer,
      @NonNull ImageView selectImageIcon, @NonNull TextView selectImageLabel,
      @NonNull Barrier takeImageBarrier, @NonNull View takeImageClickContainer,
      @NonNull ImageView takeImageIcon, @NonNull TextView takeImageLabel) {
    this.rootView = rootView;
    this.selectImageBarrier = selectImageBarrier;
    this.selectImageClickContainer = selectImageClickContainer;
    this.selectImageIcon = selectImageIcon;
    this.selectImageLabel = selectImageLabel;
    this.takeImageBarrier = takeImageBarrier;
    this.takeImageClickContainer = takeImageClickContainer;
    this.takeImageIcon = takeImageIcon;
    this.takeImageLabel = takeImageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static BottomSheetDialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the layout root when it attaches. The root is added by hand
    // afterwards, so bind still receives the layout root. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogImagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before it searches, so when a view is missing the break leaves id
    // naming that first missing view for the message below. Later lookups are not attempted.
    missingId: {
      id = R.id.select_image_barrier;
      Barrier selectImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selectImageBarrier == null) {
        break missingId;
      }

      id = R.id.select_image_click_container;
      View selectImageClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectImageClickContainer == null) {
        break missingId;
      }

      id = R.id.select_image_icon;
      ImageView selectImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectImageIcon == null) {
        break missingId;
      }

      id = R.id.select_image_label;
      TextView selectImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectImageLabel == null) {
        break missingId;
      }

      id = R.id.take_image_barrier;
      Barrier takeImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (takeImageBarrier == null) {
        break missingId;
      }

      id = R.id.take_image_click_container;
      View takeImageClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (takeImageClickContainer == null) {
        break missingId;
      }

      id = R.id.take_image_icon;
      ImageView takeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeImageIcon == null) {
        break missingId;
      }

      id = R.id.take_image_label;
      TextView takeImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeImageLabel == null) {
        break missingId;
      }

      return new BottomSheetDialogImagePickerBinding((ConstraintLayout) rootView, selectImageBarrier,
          selectImageClickContainer, selectImageIcon, selectImageLabel, takeImageBarrier,
          takeImageClickContainer, takeImageIcon, takeImageLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
