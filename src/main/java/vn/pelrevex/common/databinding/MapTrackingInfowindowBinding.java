/*
 * Holds the views of the map_tracking_infowindow layout: a LinearLayout root, the bg2, lnWindow
 * and rlBatteryInfo RelativeLayouts, an ImageView, and eight TextViews for device name, time,
 * engine, input name and status, speed, status and battery percent. The inflate methods produce
 * the tree and pass it to bind, which resolves all twelve children in field order. A single
 * missing child aborts construction with an exception naming that child's resource, so every
 * public field of a returned binding is non-null.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapTrackingInfowindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bg2;

  public final ImageView ivShowDetail;

  public final RelativeLayout lnWindow;

  public final RelativeLayout rlBatteryInfo;

  public final TextView tvBatterPercent;

  public final TextView tvDeviceName;

  public final TextView tvDeviceTime;

  public final TextView tvEngine;

  public final TextView tvInputName;

  public final TextView tvInputStatus;

  public final TextView tvSpeed;

  public final TextView tvStatus;

  /**
   * The arguments follow the same order as the lookups in bind, so the positional arguments in the
   * call below line up with these parameters.
   */
  private MapTrackingInfowindowBinding(LinearLayout rootView, RelativeLayout bg2,
      ImageView ivShowDetail, RelativeLayout lnWindow, RelativeLayout rlBatteryInfo,
      TextView tvBatterPercent, TextView tvDeviceName, TextView tvDeviceTime, TextView tvEngine,
      TextView tvInputName, TextView tvInputStatus, TextView tvSpeed, TextView tvStatus) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.ivShowDetail = ivShowDetail;
    this.lnWindow = lnWindow;
    this.rlBatteryInfo = rlBatteryInfo;
    this.tvBatterPercent = tvBatterPercent;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvEngine = tvEngine;
    this.tvInputName = tvInputName;
    this.tvInputStatus = tvInputStatus;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapTrackingInfowindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only for layout params. addView runs only when attachToParent
   * is true, and in that case parent must be non-null.
   */
  public static MapTrackingInfowindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_tracking_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapTrackingInfowindowBinding bind(View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id unchanged. With twelve lookups,
    // for example, a failure on tvEngine leaves id as R.id.tvEngine and skips the remaining four
    // checks.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ivShowDetail;
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      // In this layout lnWindow is a RelativeLayout, so the lookup's inferred type differs from
      // the LinearLayout lnWindow in the playback bindings.
      RelativeLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.rlBatteryInfo;
      RelativeLayout rlBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryInfo == null) {
        break missingId;
      }

      id = R.id.tvBatterPercent;
      TextView tvBatterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterPercent == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceTime;
      TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvInputName;
      TextView tvInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tvInputStatus;
      TextView tvInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStatus == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new MapTrackingInfowindowBinding((LinearLayout) rootView, bg2, ivShowDetail, lnWindow,
          rlBatteryInfo, tvBatterPercent, tvDeviceName, tvDeviceTime, tvEngine, tvInputName,
          tvInputStatus, tvSpeed, tvStatus);
    }
    // The resource name gives the id's symbolic form rather than a bare integer, so the failing
    // view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
