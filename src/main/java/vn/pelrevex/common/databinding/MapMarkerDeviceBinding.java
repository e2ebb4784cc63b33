/*
 * Gives typed access to a container layout and two image views, markerIcon and
 * markerIconBackground, in the map_marker_device layout. inflate adds the layout's views into the
 * given parent and binds the parent as root. bind resolves the three ids in order and builds the
 * binding only when all are found.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView markerIconBackground;

  private MapMarkerDeviceBinding(@NonNull View rootView, @NonNull LinearLayout contextView,
      @NonNull ImageView markerIcon, @NonNull ImageView markerIconBackground) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.markerIcon = markerIcon;
    this.markerIconBackground = markerIconBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null but still checked, because nothing enforces the
    // annotation at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent at inflate time is why bind receives parent instead of an inflated
    // result.
    inflater.inflate(R.layout.map_marker_device, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path below can report exactly which
      // view was absent.
      id = R.id.contextView;
      LinearLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerIconBackground;
      ImageView markerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerIconBackground == null) {
        break missingId;
      }

      return new MapMarkerDeviceBinding(rootView, contextView, markerIcon, markerIconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
