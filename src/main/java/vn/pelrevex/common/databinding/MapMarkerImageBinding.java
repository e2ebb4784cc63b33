/*
 * Holds the views of the map_marker_image layout: a RelativeLayout and two image views, all
 * required. inflate puts the layout's views directly into the given parent and binds that parent,
 * so the parent serves as the root. bind finds the three children in order and throws on the first
 * one absent. As a result, a returned holder always has every field set.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerImageBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given, not a view produced from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout contextView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView markerIconBackground;

  private MapMarkerImageBinding(@NonNull View rootView, @NonNull RelativeLayout contextView,
      @NonNull ImageView markerIcon, @NonNull ImageView markerIconBackground) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.markerIcon = markerIcon;
    this.markerIconBackground = markerIconBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not reject null at run time; the inflater would
    // otherwise return the new view unattached and bind would search the wrong tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, so its return value is not needed.
    inflater.inflate(R.layout.map_marker_image, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.contextView;
      RelativeLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerIconBackground;
      ImageView markerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerIconBackground == null) {
        break missingId;
      }

      return new MapMarkerImageBinding(rootView, contextView, markerIcon, markerIconBackground);
    }
    // For example, when contextView and markerIcon exist but markerIconBackground does not, id
    // still equals R.id.markerIconBackground and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
