/*
 * Binds the bottom_sheet_map_device_smart layout to ten typed fields that name the same child
 * views, with the same types, as the galaxy device sheet binding. Callers either inflate the
 * layout into a non-null parent, which then becomes the root, or bind an existing view tree.
 * Lookup runs in declaration order, and the first id with no matching child ends the bind with a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class BottomSheetMapDeviceSmartBinding implements ViewBinding {
  /**
   * After inflate this is not the layout's top element but the parent the views were attached to.
   */
  private final View rootView;

  public final RecyclerView actionList;

  public final ImageView clockIcon;

  public final MaterialCardView contentView;

  public final TextView deviceAddress;

  public final TextView deviceDuration;

  public final ImageView deviceIcon;

  public final MaterialTextView deviceName;

  public final TextView deviceStatus;

  public final TextView deviceTime;

  public final RecyclerView ioSignalList;

  private BottomSheetMapDeviceSmartBinding(View rootView,
      RecyclerView actionList, ImageView clockIcon,
      MaterialCardView contentView, TextView deviceAddress,
      TextView deviceDuration, ImageView deviceIcon,
      MaterialTextView deviceName, TextView deviceStatus,
      TextView deviceTime, RecyclerView ioSignalList) {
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
  public View getRoot() {
    return rootView;
  }

  public static BottomSheetMapDeviceSmartBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected early because the layout is added into this parent and every later lookup starts
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_sheet_map_device_smart, parent);
    return bind(parent);
  }

  public static BottomSheetMapDeviceSmartBinding bind(View rootView) {
    int id;
    // All ten checks share one exit: a break jumps past the return to the error lines, leaving id
    // set to the id that failed.
    missingId: {
      // Order matters for the message: with actionList present but clockIcon missing, the
      // exception names clockIcon even if later views are also absent.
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

      // Each argument must land in its matching constructor slot; several share the type TextView,
      // so a swap would still compile.
      return new BottomSheetMapDeviceSmartBinding(rootView, actionList, clockIcon, contentView,
          deviceAddress, deviceDuration, deviceIcon, deviceName, deviceStatus, deviceTime,
          ioSignalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
