/*
 * Holds the views of the playback_summary_view layout: a MaterialCardView and three TextViews for
 * the distance, driving and stop totals. inflate requires a parent, inflates the layout into it
 * and binds against that parent. bind finds the four children in a fixed order and throws, naming
 * the missing id, if any is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.R;

public final class PlaybackSummaryViewBinding implements ViewBinding {
  private final View rootView;

  public final MaterialCardView contentView;

  public final TextView totalDistance;

  public final TextView totalDriving;

  public final TextView totalStop;

  private PlaybackSummaryViewBinding(View rootView, MaterialCardView contentView,
      TextView totalDistance, TextView totalDriving, TextView totalStop) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.totalDistance = totalDistance;
    this.totalDriving = totalDriving;
    this.totalStop = totalStop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Null parent is rejected up front with NullPointerException("parent") because there would be
   * nothing to inflate into.
   */
  public static PlaybackSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent. The result is
    // discarded because bind works on parent directly.
    inflater.inflate(R.layout.playback_summary_view, parent);
    return bind(parent);
  }

  public static PlaybackSummaryViewBinding bind(View rootView) {
    int id;
    // For example, if contentView and totalDistance are found but totalDriving is not, id is
    // R.id.totalDriving at the break, and totalStop is never looked up.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDriving;
      TextView totalDriving = ViewBindings.findChildViewById(rootView, id);
      if (totalDriving == null) {
        break missingId;
      }

      id = R.id.totalStop;
      TextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
        break missingId;
      }

      return new PlaybackSummaryViewBinding(rootView, contentView, totalDistance, totalDriving, totalStop);
    }
    // getResourceName gives the id's symbolic name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
