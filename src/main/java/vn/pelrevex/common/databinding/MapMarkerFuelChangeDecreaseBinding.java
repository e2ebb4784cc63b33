/*
 * Holds the views of the map_marker_fuel_change_decrease layout: a RelativeLayout, a text view and
 * an image view, all required. inflate adds the layout's views directly under the given parent and
 * then binds that parent, so no detached view is created and the parent itself is the root. bind
 * throws rather than returning a partial holder, so every field of a returned binding is non-null.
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

public final class MapMarkerFuelChangeDecreaseBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may hold other views besides this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView changedVolume;

  @NonNull
  public final ImageView gasStationIcon;

  private MapMarkerFuelChangeDecreaseBinding(@NonNull View rootView,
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
  public static MapMarkerFuelChangeDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at run time, so it is checked explicitly
    // here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind is given parent and
    // not the inflated result.
    inflater.inflate(R.layout.map_marker_fuel_change_decrease, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerFuelChangeDecreaseBinding bind(@NonNull View rootView) {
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

      return new MapMarkerFuelChangeDecreaseBinding(rootView, bg2, changedVolume, gasStationIcon);
    }
    // With bg2 and changedVolume present but gasStationIcon absent, id is R.id.gasStationIcon
    // here, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
