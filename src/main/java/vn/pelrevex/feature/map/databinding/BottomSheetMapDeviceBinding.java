/*
 * Holds references to the fourteen child views of the bottom_sheet_map_device layout, so callers
 * reach them without repeated lookups. inflate adds the layout's views into a parent the caller
 * supplies, then passes that parent to bind. bind looks up each view by ID in a fixed order. It
 * either builds the binding or throws an exception that names the first ID it could not find.
 * getRoot returns whatever view bind received.
 */
package vn.pelrevex.feature.map.databinding;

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

import vn.pelrevex.feature.map.R;

public final class BottomSheetMapDeviceBinding implements ViewBinding {
  /**
   * The view passed to bind. When created through inflate, this is the caller's parent, not a view
   * made from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * actionList and ioSignalList are the two lists in the sheet. This class sets no adapter or
   * layout manager on either of them.
   */
  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView clockIcon;

  /**
   * Typed as MaterialCardView, so the layout must put that widget under this ID. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceDefence;

  @NonNull
  public final ImageView deviceDefenceIcon;

  @NonNull
  public final TextView deviceDuration;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceIgnition;

  /**
   * deviceName is the only field typed as MaterialTextView rather than plain TextView, so its
   * lookup in bind needs that narrower widget.
   */
  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final RecyclerView ioSignalList;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. As a
   * result, no field of a built binding is null.
   */
  private BottomSheetMapDeviceBinding(@NonNull View rootView, @NonNull RecyclerView actionList,
      @NonNull ImageView addressIcon, @NonNull ImageView clockIcon,
      @NonNull MaterialCardView contentView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceDefence, @NonNull ImageView deviceDefenceIcon,
      @NonNull TextView deviceDuration, @NonNull ImageView deviceIcon,
      @NonNull ImageView deviceIgnition, @NonNull MaterialTextView deviceName,
      @NonNull TextView deviceStatus, @NonNull TextView deviceTime,
      @NonNull RecyclerView ioSignalList) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.addressIcon = addressIcon;
    this.clockIcon = clockIcon;
    this.contentView = contentView;
    this.deviceAddress = deviceAddress;
    this.deviceDefence = deviceDefence;
    this.deviceDefenceIcon = deviceDefenceIcon;
    this.deviceDuration = deviceDuration;
    this.deviceIcon = deviceIcon;
    this.deviceIgnition = deviceIgnition;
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
  public static BottomSheetMapDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. A null parent is rejected here with a
    // NullPointerException whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The view it returns is ignored, because bind then runs on parent itself, which must
    // now contain every required ID.
    inflater.inflate(R.layout.bottom_sheet_map_device, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetMapDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // Each step stores the ID before it searches, so breaking out of this labeled block leaves id
    // naming the first view that was not found, and later IDs are never checked. For example, if
    // deviceStatus is absent, the eleven earlier lookups pass, id becomes R.id.deviceStatus, and
    // control jumps to the throw below.
    missingId: {
      id = R.id.actionList;
      // ViewBindings.findChildViewById searches the views below rootView. The generic result is
      // cast to the declared type when it is assigned.
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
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

      id = R.id.deviceDefence;
      TextView deviceDefence = ViewBindings.findChildViewById(rootView, id);
      if (deviceDefence == null) {
        break missingId;
      }

      id = R.id.deviceDefenceIcon;
      ImageView deviceDefenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDefenceIcon == null) {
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

      id = R.id.deviceIgnition;
      ImageView deviceIgnition = ViewBindings.findChildViewById(rootView, id);
      if (deviceIgnition == null) {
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

      // Reached only when all fourteen lookups returned a view.
      return new BottomSheetMapDeviceBinding(rootView, actionList, addressIcon, clockIcon,
          contentView, deviceAddress, deviceDefence, deviceDefenceIcon, deviceDuration, deviceIcon,
          deviceIgnition, deviceName, deviceStatus, deviceTime, ioSignalList);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the exception message names the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
