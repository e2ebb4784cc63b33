/*
 * Binds the landmark bottom-sheet views: a ConstraintLayout named bottomSheet plus text views for
 * the name, latitude and longitude and the two labels. inflate adds the layout's contents straight
 * into a required parent and then binds that parent, not a root of its own. As a result, getRoot
 * returns the caller's container and the six lookups search inside it.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.account.R;

public final class BottomSheetLandmarkBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, because it is whatever view was passed to bind, which
   * from inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latitudeLabel;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView longitudeLabel;

  @NonNull
  public final TextView name;

  private BottomSheetLandmarkBinding(@NonNull View rootView, @NonNull ConstraintLayout bottomSheet,
      @NonNull TextView latitude, @NonNull TextView latitudeLabel, @NonNull TextView longitude,
      @NonNull TextView longitudeLabel, @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.latitude = latitude;
    this.latitudeLabel = latitudeLabel;
    this.longitude = longitude;
    this.longitudeLabel = longitudeLabel;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed despite @NonNull, since the annotation does not stop a null at
    // runtime. The message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches during inflation and ignores the returned view, then binds the parent, so the
    // layout's views must be findable under the parent.
    inflater.inflate(R.layout.bottom_sheet_landmark, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetLandmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first missing view the break leaves id set to that view's id, and no later lookups
    // run.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latitude_label;
      TextView latitudeLabel = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLabel == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.longitude_label;
      TextView longitudeLabel = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new BottomSheetLandmarkBinding(rootView, bottomSheet, latitude, latitudeLabel,
          longitude, longitudeLabel, name);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
