/*
 * Holds the views of the map_playback_stop_infowindow layout: a LinearLayout root, the bg2 and
 * lnWindow containers, and three TextViews for start, end and duration. inflate creates the tree
 * and then bind finds each child by id, throwing if any is missing. The fields are final and are
 * set once in the private constructor, so the only way to get an instance is through bind.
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

public final class MapPlaybackStopInfowindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bg2;

  public final LinearLayout lnWindow;

  public final TextView tvReplayDuration;

  public final TextView tvReplayEnd;

  public final TextView tvReplayStart;

  private MapPlaybackStopInfowindowBinding(LinearLayout rootView, RelativeLayout bg2,
      LinearLayout lnWindow, TextView tvReplayDuration, TextView tvReplayEnd,
      TextView tvReplayStart) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvReplayDuration = tvReplayDuration;
    this.tvReplayEnd = tvReplayEnd;
    this.tvReplayStart = tvReplayStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and false, so the root is left unattached and has no
   * parent-derived layout params.
   */
  public static MapPlaybackStopInfowindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapPlaybackStopInfowindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, and attaching happens separately through addView, so the root is
    // added to parent at most once.
    View root = inflater.inflate(R.layout.map_playback_stop_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapPlaybackStopInfowindowBinding bind(View rootView) {
    int id;
    // Lookups follow the order bg2, lnWindow, tvReplayDuration, tvReplayEnd, tvReplayStart. When
    // several views are missing, only the first in this order is reported.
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

      id = R.id.tvReplayDuration;
      TextView tvReplayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDuration == null) {
        break missingId;
      }

      id = R.id.tvReplayEnd;
      TextView tvReplayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayEnd == null) {
        break missingId;
      }

      id = R.id.tvReplayStart;
      TextView tvReplayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayStart == null) {
        break missingId;
      }

      // Control reaches this line only when all five lookups returned non-null views.
      return new MapPlaybackStopInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDuration, tvReplayEnd, tvReplayStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
