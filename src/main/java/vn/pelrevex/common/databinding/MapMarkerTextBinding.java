/*
 * Holds the views of the map_marker_text layout: a LinearLayout root, the bg2 RelativeLayout and
 * the markerText TextView. inflate builds the tree and hands it to bind, and bind fails before
 * returning if either child cannot be found.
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

public final class MapMarkerTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bg2;

  public final TextView markerText;

  private MapMarkerTextBinding(LinearLayout rootView, RelativeLayout bg2, TextView markerText) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.markerText = markerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  public static MapMarkerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapMarkerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapMarkerTextBinding bind(View rootView) {
    int id;
    // Lookups run in field order. For example, if bg2 is present but markerText is absent, id ends
    // as R.id.markerText and the message carries that resource name.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.markerText;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MapMarkerTextBinding((LinearLayout) rootView, bg2, markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
