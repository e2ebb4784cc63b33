/*
 * Typed view holder for the map_infowindow_playback_stop layout: a background layout plus three
 * text views. inflate adds the layout's views into the caller's parent and binds that parent,
 * which then serves as root. bind verifies all four ids in order and throws on the first one
 * missing.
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

public final class MapInfowindowPlaybackStopBinding implements ViewBinding {
  /**
   * The container handed to bind; after inflate, getRoot therefore returns the caller's own parent
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView tvReplayDuration;

  @NonNull
  public final TextView tvReplayEnd;

  @NonNull
  public final TextView tvReplayStart;

  private MapInfowindowPlaybackStopBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull TextView tvReplayDuration, @NonNull TextView tvReplayEnd,
      @NonNull TextView tvReplayStart) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.tvReplayDuration = tvReplayDuration;
    this.tvReplayEnd = tvReplayEnd;
    this.tvReplayStart = tvReplayStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowPlaybackStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the annotated parameter, so it fails fast before inflation touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_infowindow_playback_stop, parent);
    return bind(parent);
  }

  @NonNull
  public static MapInfowindowPlaybackStopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first, so breaking out leaves id pointing at the view that could not be
    // found.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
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

      // All four lookups succeeded here, so no field of the new binding is null.
      return new MapInfowindowPlaybackStopBinding(rootView, bg2, tvReplayDuration, tvReplayEnd,
          tvReplayStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
