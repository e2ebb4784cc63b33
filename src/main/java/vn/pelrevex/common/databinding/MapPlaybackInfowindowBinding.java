/*
 * Holds the views of the map_playback_infowindow layout: a LinearLayout root, the bg2 and lnWindow
 * containers, and four TextViews for direction, distance, GPS time and speed. The inflate
 * overloads create the tree and then call bind. bind resolves all six children in a fixed order
 * and stops at the first one it cannot find, so callers either get a fully populated binding or an
 * exception.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapPlaybackInfowindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bg2;

  public final LinearLayout lnWindow;

  public final TextView tvReplayDirection;

  public final TextView tvReplayDistance;

  public final TextView tvReplayGPSTime;

  public final TextView tvReplaySpeed;

  private MapPlaybackInfowindowBinding(LinearLayout rootView, RelativeLayout bg2,
      LinearLayout lnWindow, TextView tvReplayDirection, TextView tvReplayDistance,
      TextView tvReplayGPSTime, TextView tvReplaySpeed) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvReplayDirection = tvReplayDirection;
    this.tvReplayDistance = tvReplayDistance;
    this.tvReplayGPSTime = tvReplayGPSTime;
    this.tvReplaySpeed = tvReplaySpeed;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapPlaybackInfowindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent's LayoutParams apply to the root. The
   * explicit addView then attaches only when asked to, and it needs parent to be non-null.
   */
  public static MapPlaybackInfowindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_playback_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapPlaybackInfowindowBinding bind(View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break skips
    // construction and falls through to the error path with id still set to the view that was
    // missing.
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

      id = R.id.tvReplayDirection;
      TextView tvReplayDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDirection == null) {
        break missingId;
      }

      id = R.id.tvReplayDistance;
      TextView tvReplayDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDistance == null) {
        break missingId;
      }

      id = R.id.tvReplayGPSTime;
      TextView tvReplayGPSTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayGPSTime == null) {
        break missingId;
      }

      id = R.id.tvReplaySpeed;
      TextView tvReplaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaySpeed == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout because getRoot promises that type; a tree with a
      // different root fails here instead of later.
      return new MapPlaybackInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDirection, tvReplayDistance, tvReplayGPSTime, tvReplaySpeed);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
