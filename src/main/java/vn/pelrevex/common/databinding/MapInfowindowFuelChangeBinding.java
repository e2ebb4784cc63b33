/*
 * Exposes the background layout, window container and three text views of the
 * map_infowindow_fuel_change layout as typed fields. inflate places the layout's views inside the
 * caller's parent and then binds that parent, so getRoot returns the parent. bind searches any
 * given hierarchy for the five ids in a fixed order.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapInfowindowFuelChangeBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever container bind was handed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private MapInfowindowFuelChangeBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull LinearLayout lnWindow, @NonNull TextView tvDeviceName, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvDeviceName = tvDeviceName;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowFuelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint to tools, so a null parent is rejected here before inflate can run,
    // with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_infowindow_fuel_change, parent);
    return bind(parent);
  }

  @NonNull
  public static MapInfowindowFuelChangeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, while success
    // returns from inside the block and skips that path.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      LinearLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new MapInfowindowFuelChangeBinding(rootView, bg2, lnWindow, tvDeviceName, tvEnd,
          tvStart);
    }
    // Only the first absent id in lookup order is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
