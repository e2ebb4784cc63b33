/*
 * Binds the map_landmark_infowindow layout, whose root is a LinearLayout containing a background
 * layout, a window container and a landmark name text view. The inflate overloads create the
 * layout detached and attach it to a parent only on request. They pass the new root to bind, which
 * finds the three children by id or throws naming the first one not found.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapLandmarkInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  /**
   * Typed RelativeLayout here, whereas the same-named field in the fuel-change window bindings is
   * a LinearLayout.
   */
  @NonNull
  public final RelativeLayout lnWindow;

  @NonNull
  public final TextView tvLandmarkName;

  private MapLandmarkInfowindowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg2,
      @NonNull RelativeLayout lnWindow, @NonNull TextView tvLandmarkName) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvLandmarkName = tvLandmarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLandmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLandmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching is left to attachToParent, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.map_landmark_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLandmarkInfowindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      RelativeLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvLandmarkName;
      TextView tvLandmarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmarkName == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root; other types fail with
      // ClassCastException.
      return new MapLandmarkInfowindowBinding((LinearLayout) rootView, bg2, lnWindow, tvLandmarkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
