/*
 * Holds the views of the map_marker_point_dot layout: two image views and a text view, all
 * required. inflate adds the layout's views to the given parent and binds that parent, so the
 * parent is the root. bind finds the children in order and returns a complete holder, or throws
 * with the name of the first one absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerPointDotBinding implements ViewBinding {
  /**
   * The view bind was called with; for inflate this is the parent, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivIconStroke;

  @NonNull
  public final TextView titleText;

  private MapMarkerPointDotBinding(@NonNull View rootView, @NonNull ImageView ivIconCenter,
      @NonNull ImageView ivIconStroke, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivIconCenter = ivIconCenter;
    this.ivIconStroke = ivIconStroke;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPointDotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, because the annotation is not enforced at run time and
    // there would be nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached here, so bind searches under parent.
    inflater.inflate(R.layout.map_marker_point_dot, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerPointDotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivIconCenter;
      ImageView ivIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCenter == null) {
        break missingId;
      }

      id = R.id.ivIconStroke;
      ImageView ivIconStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStroke == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MapMarkerPointDotBinding(rootView, ivIconCenter, ivIconStroke, titleText);
    }
    // Left via a break, with id at the failing lookup: if ivIconStroke is missing, the message
    // names it, even when titleText is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
