/*
 * Binds a bottom-sheet layout that offers five LinearLayout actions (copyLinearLayout, delete,
 * download, shareLinearLayout and uploadLinearLaySout) under a ConstraintLayout root. inflate
 * creates the view tree and passes its root to bind, which resolves each action by id and builds
 * the binding through the private constructor. If any of the five is absent, bind throws instead
 * of returning a partial binding.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.account.R;

public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copyLinearLayout;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final LinearLayout uploadLinearLaySout;

  private BottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout copyLinearLayout, @NonNull LinearLayout delete,
      @NonNull LinearLayout download, @NonNull LinearLayout shareLinearLayout,
      @NonNull LinearLayout uploadLinearLaySout) {
    this.rootView = rootView;
    this.copyLinearLayout = copyLinearLayout;
    this.delete = delete;
    this.download = download;
    this.shareLinearLayout = shareLinearLayout;
    this.uploadLinearLaySout = uploadLinearLaySout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, since attaching during inflate would
    // make the call return the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on a break it names the first missing view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.copyLinearLayout;
      LinearLayout copyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinearLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.uploadLinearLaySout;
      LinearLayout uploadLinearLaySout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLinearLaySout == null) {
        break missingId;
      }

      return new BottomSheetDialogLayoutBinding((ConstraintLayout) rootView, copyLinearLayout,
          delete, download, shareLinearLayout, uploadLinearLaySout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
