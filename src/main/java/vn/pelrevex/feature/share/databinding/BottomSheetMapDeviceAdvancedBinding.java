/*
 * Holds direct references to the three required child views of the
 * bottom_sheet_map_device_advanced layout, looked up once so callers avoid repeated searches.
 * inflate puts the layout into a given parent and then binds from that parent. bind resolves each
 * id in turn and fails with the resource name of the first id it cannot find.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DeviceTrackingBasicInfoView;

public final class BottomSheetMapDeviceAdvancedBinding implements ViewBinding {
  /**
   * This is the view the lookups search under; after inflate it is the parent, not the layout's
   * own top view.
   */
  private final View rootView;

  public final RecyclerView actionList;

  public final MaterialCardView contentView;

  public final DeviceTrackingBasicInfoView deviceRealTimeInfoView;

  private BottomSheetMapDeviceAdvancedBinding(View rootView,
      RecyclerView actionList, MaterialCardView contentView,
      DeviceTrackingBasicInfoView deviceRealTimeInfoView) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.contentView = contentView;
    this.deviceRealTimeInfoView = deviceRealTimeInfoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BottomSheetMapDeviceAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is attached straight into it and the binding is
    // rooted there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_sheet_map_device_advanced, parent);
    return bind(parent);
  }

  public static BottomSheetMapDeviceAdvancedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deviceRealTimeInfoView;
      DeviceTrackingBasicInfoView deviceRealTimeInfoView =
          ViewBindings.findChildViewById(rootView, id);
      if (deviceRealTimeInfoView == null) {
        break missingId;
      }

      return new BottomSheetMapDeviceAdvancedBinding(rootView, actionList, contentView,
          deviceRealTimeInfoView);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
