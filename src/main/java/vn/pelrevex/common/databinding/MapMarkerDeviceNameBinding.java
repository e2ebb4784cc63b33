/*
 * Exposes the single MaterialTextView of the map_marker_device_name layout. inflate adds the
 * layout's views into the given parent and binds that parent as root. bind looks up the text view
 * and throws if it is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.R;

public final class MapMarkerDeviceNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvDeviceName;

  private MapMarkerDeviceNameBinding(@NonNull View rootView,
      @NonNull MaterialTextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_device_name, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceNameBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block the other bindings use;
    // the error message format is the same.
    int id = R.id.tvDeviceName;
    MaterialTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
    if (tvDeviceName == null) {
      String missingId =
          rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MapMarkerDeviceNameBinding(rootView, tvDeviceName);
  }
}
