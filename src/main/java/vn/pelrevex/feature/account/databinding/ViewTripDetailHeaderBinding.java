/*
 * Gives typed access to the four text views of the trip detail header: GPS, GSM, speed and time.
 * inflate places the header layout inside the caller's parent and binds that parent as the root.
 * bind finds each text view by id in a fixed order and builds the binding only when all four
 * exist; otherwise it throws for the first missing id.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.account.R;

public final class ViewTripDetailHeaderBinding implements ViewBinding {
  /**
   * The root is the view bind receives, so after inflate getRoot returns the caller's parent, not
   * a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvGPS;

  @NonNull
  public final MaterialTextView tvGSM;

  @NonNull
  public final MaterialTextView tvSpeed;

  @NonNull
  public final MaterialTextView tvTime;

  private ViewTripDetailHeaderBinding(@NonNull View rootView, @NonNull MaterialTextView tvGPS,
      @NonNull MaterialTextView tvGSM, @NonNull MaterialTextView tvSpeed,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.tvGPS = tvGPS;
    this.tvGSM = tvGSM;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null despite the annotation, since a null parent would otherwise fail inside
    // inflation without naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the header to parent, and the return value is not needed because the lookups search
    // parent directly.
    inflater.inflate(R.layout.view_trip_detail_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTripDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run tvGPS, tvGSM, tvSpeed, tvTime; for example, with tvSpeed and tvTime both absent,
    // tvSpeed is the one reported.
    missingId: {
      id = R.id.tvGPS;
      MaterialTextView tvGPS = ViewBindings.findChildViewById(rootView, id);
      if (tvGPS == null) {
        break missingId;
      }

      id = R.id.tvGSM;
      MaterialTextView tvGSM = ViewBindings.findChildViewById(rootView, id);
      if (tvGSM == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      MaterialTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup was checked before construction.
      return new ViewTripDetailHeaderBinding(rootView, tvGPS, tvGSM, tvSpeed, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
