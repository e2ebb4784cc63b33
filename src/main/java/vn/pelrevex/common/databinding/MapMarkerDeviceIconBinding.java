/*
 * Holds the markerIcon and markerIconBackground image views of the map_marker_device_icon layout,
 * the same pair as in the device marker binding but without its container. inflate drops the
 * layout's views into the caller's parent and binds that parent as root. bind requires both image
 * views.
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

public final class MapMarkerDeviceIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView markerIconBackground;

  private MapMarkerDeviceIconBinding(@NonNull View rootView, @NonNull ImageView markerIcon,
      @NonNull ImageView markerIconBackground) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerIconBackground = markerIconBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the annotated parameter at run time, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_device_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both image views are absent the message names markerIcon.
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

      return new MapMarkerDeviceIconBinding(rootView, markerIcon, markerIconBackground);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
