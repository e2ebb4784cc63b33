/*
 * Holds the views of the map_marker_device_text layout so callers can reach its two required
 * children through fields instead of repeated lookups. inflate adds the layout's views under the
 * given parent and then passes that same parent to bind. bind finds each child by ID and builds
 * the holder, so the parent becomes the root returned by getRoot.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerDeviceTextBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView markerText;

  private MapMarkerDeviceTextBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // the inflater could attach anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_device_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.markerText;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      return new MapMarkerDeviceTextBinding(rootView, bg2, markerText);
    }
    // Reached only through a break, with id holding the last ID tried: if bg2 is found but
    // markerText is not, the message names markerText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
