/*
 * Inflates a layout into a given parent and finds ten child views by id: two lists, two icons, a
 * card and five text views, each exposed as a final field. inflate attaches the layout to the
 * parent and hands that parent to bind, whose successful lookups feed the private constructor, so
 * the binding's root is the parent itself. bind also works alone on a view that already holds the
 * layout, and it throws if any of the ten views is missing.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewBottomSheetDeviceTrackingBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceDuration;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final RecyclerView ioSignalList;

  private ViewBottomSheetDeviceTrackingBinding(@NonNull View rootView,
      @NonNull RecyclerView actionList, @NonNull ImageView clockIcon,
      @NonNull MaterialCardView contentView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceDuration, @NonNull ImageView deviceIcon,
      @NonNull MaterialTextView deviceName, @NonNull TextView deviceStatus,
      @NonNull TextView deviceTime, @NonNull RecyclerView ioSignalList) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.clockIcon = clockIcon;
    this.contentView = contentView;
    this.deviceAddress = deviceAddress;
    this.deviceDuration = deviceDuration;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.ioSignalList = ioSignalList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is not enforced at run time, a null parent is turned into an immediate
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this overload attaches the inflated views to parent, so the bind
    // call below can find them there.
    inflater.inflate(R.layout.view_bottom_sheet_device_tracking, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found. Lookups go from actionList to ioSignalList and stop at the first miss, so with
    // deviceTime and ioSignalList both missing, only deviceTime is named.
    missingId: {
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDuration;
      TextView deviceDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceDuration == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      MaterialTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceTime;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.ioSignalList;
      RecyclerView ioSignalList = ViewBindings.findChildViewById(rootView, id);
      if (ioSignalList == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view, so none of the fields is null.
      return new ViewBottomSheetDeviceTrackingBinding(rootView, actionList, clockIcon,
          contentView, deviceAddress, deviceDuration, deviceIcon, deviceName, deviceStatus,
          deviceTime, ioSignalList);
    }
    // The numeric id is converted to its resource name so the exception text identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
