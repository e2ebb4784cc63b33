/*
 * Holds the views of the map_marker_notification layout: a RelativeLayout, a LinearLayout and an
 * image view, all required. inflate places the layout's views inside the given parent and binds
 * that parent, which becomes the root. bind finds each child by ID and returns a complete holder.
 * If a child is missing, it throws instead.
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

public final class MapMarkerNotificationBinding implements ViewBinding {
  /**
   * The view bind received; through inflate this is the parent rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final ImageView ivIcon;

  private MapMarkerNotificationBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull LinearLayout contextView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.contextView = contextView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Nullness annotations are not checked at run time, so a null parent is refused here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so bind works on parent and the returned view is ignored.
    inflater.inflate(R.layout.map_marker_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerNotificationBinding bind(@NonNull View rootView) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new MapMarkerNotificationBinding(rootView, bg2, contextView, ivIcon);
    }
    // id still holds the ID that failed: if only contextView is absent, the message carries
    // contextView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
