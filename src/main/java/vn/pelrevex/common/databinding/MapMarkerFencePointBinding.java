/*
 * Holds the views of the map_marker_fence_point layout, whose root must be a RelativeLayout with
 * two required image views. Both inflate overloads create a detached root from the layout,
 * optionally add it to a parent, and pass it to bind. bind finds the children by ID and builds the
 * holder, and it can also be called directly on a view inflated elsewhere.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerFencePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivIconStroke;

  private MapMarkerFencePointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconCenter, @NonNull ImageView ivIconStroke) {
    this.rootView = rootView;
    this.ivIconCenter = ivIconCenter;
    this.ivIconStroke = ivIconStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFencePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFencePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.map_marker_fence_point, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a child is missing the exception comes after the view is
      // already in parent; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFencePointBinding bind(@NonNull View rootView) {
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

      // The cast requires the bound root to be a RelativeLayout; any other root type raises
      // ClassCastException even after both children were found.
      return new MapMarkerFencePointBinding((RelativeLayout) rootView, ivIconCenter, ivIconStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
