/*
 * Holds the views of the map_marker_label layout: a LinearLayout and a text view, both required.
 * inflate attaches the layout's views to the given parent and binds that parent, so getRoot
 * returns the parent. bind looks up each child by ID and returns a holder only when both are
 * present; otherwise it throws.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapMarkerLabelBinding implements ViewBinding {
  /**
   * Set from bind's argument; via inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final TextView titleText;

  private MapMarkerLabelBinding(@NonNull View rootView, @NonNull LinearLayout contextView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the annotation does not prevent a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent is what gets bound.
    inflater.inflate(R.layout.map_marker_label, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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

      return new MapMarkerLabelBinding(rootView, contextView, titleText);
    }
    // Reached only after a break, with id left at the first missing child; a layout lacking
    // titleText yields a message naming titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
