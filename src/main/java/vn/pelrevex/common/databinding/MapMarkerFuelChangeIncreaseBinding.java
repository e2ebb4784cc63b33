/*
 * Holds the views of the map_marker_fuel_change_increase layout: a RelativeLayout, a text view and
 * an image view, all required. inflate places the layout's views straight into the given parent,
 * then calls bind on that parent. bind finds the three children in a fixed order and either
 * returns a holder with all of them or throws, so the parent doubles as the root.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerFuelChangeIncreaseBinding implements ViewBinding {
  /**
   * Set from bind's argument; when built through inflate it is the parent passed in, not a fresh
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView changedVolume;

  @NonNull
  public final ImageView gasStationIcon;

  private MapMarkerFuelChangeIncreaseBinding(@NonNull View rootView,
      @NonNull RelativeLayout bg2, @NonNull TextView changedVolume,
      @NonNull ImageView gasStationIcon) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.changedVolume = changedVolume;
    this.gasStationIcon = gasStationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is caught here because nullness annotations are not enforced at run time, and
    // inflating into null would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, so the children are searched for under parent
    // afterwards.
    inflater.inflate(R.layout.map_marker_fuel_change_increase, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.changedVolume;
      TextView changedVolume = ViewBindings.findChildViewById(rootView, id);
      if (changedVolume == null) {
        break missingId;
      }

      id = R.id.gasStationIcon;
      ImageView gasStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (gasStationIcon == null) {
        break missingId;
      }

      return new MapMarkerFuelChangeIncreaseBinding(rootView, bg2, changedVolume, gasStationIcon);
    }
    // Only a missing child reaches this line; if only changedVolume is absent, id was last set to
    // R.id.changedVolume, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
