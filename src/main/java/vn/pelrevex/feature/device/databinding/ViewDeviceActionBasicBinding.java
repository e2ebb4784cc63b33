/*
 * Holds the five required child views of the device action card: the card, two image icons and two
 * text views, all found by id under a root view. inflate adds the layout to the given parent and
 * then binds against that parent, so the parent itself becomes the root. bind fails at once and
 * reports the resource name of the first child it cannot find.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.device.R;

public final class ViewDeviceActionBasicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ShapeableImageView imeiIcon;

  @NonNull
  public final ShapeableImageView simIcon;

  @NonNull
  public final MaterialTextView tvImei;

  @NonNull
  public final MaterialTextView tvSimNumber;

  private ViewDeviceActionBasicBinding(@NonNull View rootView, @NonNull MaterialCardView contentView,
      @NonNull ShapeableImageView imeiIcon, @NonNull ShapeableImageView simIcon,
      @NonNull MaterialTextView tvImei, @NonNull MaterialTextView tvSimNumber) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imeiIcon = imeiIcon;
    this.simIcon = simIcon;
    this.tvImei = tvImei;
    this.tvSimNumber = tvSimNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceActionBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check rejects a null parent and
    // names the parameter in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind(parent) searches inside
    // it.
    inflater.inflate(R.layout.view_device_action_basic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceActionBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each missing view breaks out of this labeled block while id still holds its resource id, and
    // the code after the block turns that id into the error. The order of the lookups decides
    // which id is reported when several views are missing.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imeiIcon;
      ShapeableImageView imeiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imeiIcon == null) {
        break missingId;
      }

      id = R.id.simIcon;
      ShapeableImageView simIcon = ViewBindings.findChildViewById(rootView, id);
      if (simIcon == null) {
        break missingId;
      }

      id = R.id.tvImei;
      MaterialTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvSimNumber;
      MaterialTextView tvSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSimNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ViewDeviceActionBasicBinding(rootView, contentView, imeiIcon, simIcon, tvImei,
          tvSimNumber);
    }
    // getResourceName gives the full package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
