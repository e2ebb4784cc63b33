/*
 * Holds typed references to the ten required child views of the bottom_sheet_map_device_galaxy
 * layout: two lists, two image views, a card and five text views. inflate attaches the layout into
 * a required parent and binds from that parent. bind looks ids up in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that carries that view's resource
 * name. A binding is therefore only built when all ten views are present.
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

public final class BottomSheetMapDeviceGalaxyBinding implements ViewBinding {
  /**
   * This is the root of the lookups; after inflate it is the caller's parent, so getRoot returns
   * that parent.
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

  private BottomSheetMapDeviceGalaxyBinding(View rootView,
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

  public static BottomSheetMapDeviceGalaxyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Without a parent there is nothing to attach into or bind from, so null is rejected before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to that parent.
    inflater.inflate(R.layout.bottom_sheet_map_device_galaxy, parent);
    return bind(parent);
  }

  public static BottomSheetMapDeviceGalaxyBinding bind(View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below instead of
    // repeating the throw ten times.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked; for example, if
      // deviceName is absent, id is R.id.deviceName when the block exits.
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

      // This line is reached only when all ten lookups succeeded.
      return new BottomSheetMapDeviceGalaxyBinding(rootView, actionList, clockIcon, contentView,
          deviceAddress, deviceDuration, deviceIcon, deviceName, deviceStatus, deviceTime,
          ioSignalList);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
