/*
 * Holds the views of the replay_control_view layout: the btnReplaySpeed and btnStartPause
 * MaterialButtons, the replayControl RelativeLayout and the sbReplayControl SeekBar. inflate adds
 * the layout's views into a required parent and calls bind on that parent, so getRoot returns the
 * caller's container. bind checks the four children in order and throws on the first one not
 * found.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

public final class ReplayControlViewBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton btnReplaySpeed;

  public final MaterialButton btnStartPause;

  public final RelativeLayout replayControl;

  public final SeekBar sbReplayControl;

  private ReplayControlViewBinding(View rootView, MaterialButton btnReplaySpeed,
      MaterialButton btnStartPause, RelativeLayout replayControl, SeekBar sbReplayControl) {
    this.rootView = rootView;
    this.btnReplaySpeed = btnReplaySpeed;
    this.btnStartPause = btnStartPause;
    this.replayControl = replayControl;
    this.sbReplayControl = sbReplayControl;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is inflated into it. A null parent throws
   * NullPointerException("parent") before the inflater is used.
   */
  public static ReplayControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views immediately. Calling inflate again on the
    // same parent adds a second set of views.
    inflater.inflate(R.layout.replay_control_view, parent);
    return bind(parent);
  }

  public static ReplayControlViewBinding bind(View rootView) {
    int id;
    // The label lets each failed lookup jump past construction to the error path, and id keeps the
    // id that failed.
    missingId: {
      id = R.id.btnReplaySpeed;
      MaterialButton btnReplaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaySpeed == null) {
        break missingId;
      }

      id = R.id.btnStartPause;
      MaterialButton btnStartPause = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPause == null) {
        break missingId;
      }

      id = R.id.replayControl;
      RelativeLayout replayControl = ViewBindings.findChildViewById(rootView, id);
      if (replayControl == null) {
        break missingId;
      }

      id = R.id.sbReplayControl;
      SeekBar sbReplayControl = ViewBindings.findChildViewById(rootView, id);
      if (sbReplayControl == null) {
        break missingId;
      }

      // This line is reached only when both buttons, the layout and the SeekBar were all found.
      return new ReplayControlViewBinding(rootView, btnReplaySpeed, btnStartPause, replayControl, sbReplayControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
