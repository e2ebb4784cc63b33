/*
 * Holds the views of the map_marker_pulse layout, three required image views. inflate attaches the
 * layout's views to the given parent and binds the parent, making the parent the root. bind checks
 * imgAnimation1, imgAnimation2 and imgAnimation3 in that order. It returns a holder only when all
 * three exist and otherwise throws with the first missing name.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerPulseBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAnimation1;

  @NonNull
  public final ImageView imgAnimation2;

  @NonNull
  public final ImageView imgAnimation3;

  private MapMarkerPulseBinding(@NonNull View rootView, @NonNull ImageView imgAnimation1,
      @NonNull ImageView imgAnimation2, @NonNull ImageView imgAnimation3) {
    this.rootView = rootView;
    this.imgAnimation1 = imgAnimation1;
    this.imgAnimation2 = imgAnimation2;
    this.imgAnimation3 = imgAnimation3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPulseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the three image views there, so parent is what bind searches.
    inflater.inflate(R.layout.map_marker_pulse, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerPulseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imgAnimation1;
      ImageView imgAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation1 == null) {
        break missingId;
      }

      id = R.id.imgAnimation2;
      ImageView imgAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation2 == null) {
        break missingId;
      }

      id = R.id.imgAnimation3;
      ImageView imgAnimation3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation3 == null) {
        break missingId;
      }

      return new MapMarkerPulseBinding(rootView, imgAnimation1, imgAnimation2, imgAnimation3);
    }
    // Example: with imgAnimation1 found and imgAnimation2 missing, id equals R.id.imgAnimation2
    // and imgAnimation3 is never looked up before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
