/*
 * Holds the views of the map_marker_stop layout: a LinearLayout root, the bg2 RelativeLayout and
 * the tvStopIndex TextView. The inflate methods build the view tree and pass it to bind, and bind
 * can also be called on a tree that already exists. bind looks up every required child at once, so
 * a returned instance never has a null field.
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

public final class MapMarkerStopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bg2;

  public final TextView tvStopIndex;

  private MapMarkerStopBinding(LinearLayout rootView, RelativeLayout bg2, TextView tvStopIndex) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.tvStopIndex = tvStopIndex;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapMarkerStopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so parent only supplies layout params. The view
   * is added afterwards, which means attachToParent true with a null parent fails in addView.
   */
  public static MapMarkerStopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapMarkerStopBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it still names the view that was not
    // found, so the error points at the first missing child.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.tvStopIndex;
      TextView tvStopIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStopIndex == null) {
        break missingId;
      }

      return new MapMarkerStopBinding((LinearLayout) rootView, bg2, tvStopIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
