/*
 * Provides typed fields for the background layout and four text views of the
 * map_infowindow_playback_point layout. inflate merges those views into the caller's parent and
 * binds the parent, so the binding's root is that parent. bind checks for bg2 and then the four
 * text views in a set order, and builds the binding only when all are present.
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

public final class MapInfowindowPlaybackPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView tvReplayDirection;

  @NonNull
  public final TextView tvReplayDistance;

  @NonNull
  public final TextView tvReplayGPSTime;

  @NonNull
  public final TextView tvReplaySpeed;

  private MapInfowindowPlaybackPointBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull TextView tvReplayDirection, @NonNull TextView tvReplayDistance,
      @NonNull TextView tvReplayGPSTime, @NonNull TextView tvReplaySpeed) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.tvReplayDirection = tvReplayDirection;
    this.tvReplayDistance = tvReplayDistance;
    this.tvReplayGPSTime = tvReplayGPSTime;
    this.tvReplaySpeed = tvReplaySpeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowPlaybackPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced; the message names the null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds another copy of the layout's views to parent, because attaching happens here
    // rather than being left to the caller.
    inflater.inflate(R.layout.map_infowindow_playback_point, parent);
    return bind(parent);
  }

  @NonNull
  public static MapInfowindowPlaybackPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches below rootView and
      // returns null instead of throwing when an id is absent.
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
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

      return new MapInfowindowPlaybackPointBinding(rootView, bg2, tvReplayDirection,
          tvReplayDistance, tvReplayGPSTime, tvReplaySpeed);
    }
    // Turns the failing id into its resource name; the thrown NullPointerException carries that
    // name so a layout mismatch is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
