/*
 * Holds the views of the map_marker_point layout: a RelativeLayout, a LinearLayout and a text
 * view, all required. inflate attaches the layout's views to the given parent and binds the
 * parent, so getRoot returns the parent. bind searches for the three IDs in order and throws on
 * the first missing one. This keeps every field of a returned holder non-null.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerPointBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's parent, which can contain views other than this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final TextView titleText;

  private MapMarkerPointBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull LinearLayout contextView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.contextView = contextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block null at run time, hence the explicit check before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, so no separate addView is needed.
    inflater.inflate(R.layout.map_marker_point, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.contextView;
      LinearLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MapMarkerPointBinding(rootView, bg2, contextView, titleText);
    }
    // Only a break reaches here; with bg2 present and contextView missing, id is R.id.contextView
    // and titleText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
