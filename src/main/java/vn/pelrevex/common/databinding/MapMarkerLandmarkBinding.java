/*
 * Holds the views of the map_marker_landmark layout: a plain view, a RelativeLayout, a
 * LinearLayout and an image view, all required. inflate adds the layout's views under the given
 * parent and binds the parent, so the parent is the root. bind checks the four IDs in a fixed
 * order and throws on the first absent one. A returned holder therefore has every field set.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerLandmarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so whatever widget carries this ID is accepted without a type requirement.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final RelativeLayout boxView;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final ImageView ivIcon;

  private MapMarkerLandmarkBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull RelativeLayout boxView, @NonNull LinearLayout contextView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.boxView = boxView;
    this.contextView = contextView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because the annotation does not enforce non-null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so the lookups in bind run against parent.
    inflater.inflate(R.layout.map_marker_landmark, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerLandmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.anchorView;
      // findChildViewById infers its return type from the variable it is assigned to, so a view of
      // the wrong class under an ID fails with a ClassCastException, not a null.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.boxView;
      RelativeLayout boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.contextView;
      LinearLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new MapMarkerLandmarkBinding(rootView, anchorView, boxView, contextView, ivIcon);
    }
    // The order of checks decides which ID is reported: if both boxView and ivIcon are missing,
    // only boxView is named, because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
