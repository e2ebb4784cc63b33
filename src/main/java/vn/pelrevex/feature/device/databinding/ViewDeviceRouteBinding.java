/*
 * Holds the four required child views of the device route card: the address text, the card, the
 * duration text and the time-range text, all looked up by id under a root view. inflate attaches
 * the layout to a non-null parent and binds against that parent. bind returns a holder only if
 * every view is present, and otherwise throws with the resource name of the first one missing.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.device.R;

public final class ViewDeviceRouteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView timeDurationText;

  @NonNull
  public final MaterialTextView timeRangeText;

  private ViewDeviceRouteBinding(@NonNull View rootView, @NonNull MaterialTextView addressText,
      @NonNull MaterialCardView contentView, @NonNull MaterialTextView timeDurationText,
      @NonNull MaterialTextView timeRangeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentView = contentView;
    this.timeDurationText = timeDurationText;
    this.timeRangeText = timeRangeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload adds the layout to parent, which is why the next line binds to parent
    // rather than to a returned view.
    inflater.inflate(R.layout.view_device_route, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookups run in declaration order, so id ends up holding the first absent view's id when
    // the block is left early.
    missingId: {
      id = R.id.addressText;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.timeDurationText;
      MaterialTextView timeDurationText = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationText == null) {
        break missingId;
      }

      id = R.id.timeRangeText;
      MaterialTextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ViewDeviceRouteBinding(rootView, addressText, contentView, timeDurationText,
          timeRangeText);
    }
    // Turns the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
