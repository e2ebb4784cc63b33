/*
 * Holds the views of the playback_summary_dialog_view layout: a MaterialCardView and seven
 * MaterialTextViews for a title plus a label and a total for each of distance, driving and stop.
 * Unlike the map bindings, there is only one inflate method. It always requires a parent, inflates
 * the layout into that parent and binds against the parent itself. bind then resolves the eight
 * children in order and throws on the first one that is missing.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.R;

public final class PlaybackSummaryDialogViewBinding implements ViewBinding {
  /**
   * rootView is typed as a plain View and is never cast. It is whatever container was passed to
   * bind, which is the parent when inflate is used.
   */
  private final View rootView;

  public final MaterialCardView contentView;

  public final MaterialTextView distanceTitle;

  public final MaterialTextView drivingTitle;

  public final MaterialTextView stopTitle;

  public final MaterialTextView title;

  public final MaterialTextView totalDistance;

  public final MaterialTextView totalDriving;

  public final MaterialTextView totalStop;

  private PlaybackSummaryDialogViewBinding(View rootView, MaterialCardView contentView,
      MaterialTextView distanceTitle, MaterialTextView drivingTitle, MaterialTextView stopTitle,
      MaterialTextView title, MaterialTextView totalDistance, MaterialTextView totalDriving,
      MaterialTextView totalStop) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.distanceTitle = distanceTitle;
    this.drivingTitle = drivingTitle;
    this.stopTitle = stopTitle;
    this.title = title;
    this.totalDistance = totalDistance;
    this.totalDriving = totalDriving;
    this.totalStop = totalStop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A non-null parent is required because the layout is inflated straight into it. The check
   * throws NullPointerException("parent") before any inflation happens.
   */
  public static PlaybackSummaryDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed and no boolean flag is offered.
    inflater.inflate(R.layout.playback_summary_dialog_view, parent);
    // Binding against parent, not the inflated result, makes getRoot return the caller's
    // container, and the children are looked up inside it.
    return bind(parent);
  }

  public static PlaybackSummaryDialogViewBinding bind(View rootView) {
    int id;
    // id is updated before each of the eight lookups, so a break reports the view that was being
    // searched for when it failed.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.distanceTitle;
      MaterialTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.drivingTitle;
      MaterialTextView drivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingTitle == null) {
        break missingId;
      }

      id = R.id.stopTitle;
      MaterialTextView stopTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      MaterialTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDriving;
      MaterialTextView totalDriving = ViewBindings.findChildViewById(rootView, id);
      if (totalDriving == null) {
        break missingId;
      }

      id = R.id.totalStop;
      MaterialTextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
        break missingId;
      }

      // Every lookup succeeded, so all eight fields of the new binding are non-null.
      return new PlaybackSummaryDialogViewBinding(rootView, contentView, distanceTitle, drivingTitle, stopTitle, title, totalDistance, totalDriving, totalStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
