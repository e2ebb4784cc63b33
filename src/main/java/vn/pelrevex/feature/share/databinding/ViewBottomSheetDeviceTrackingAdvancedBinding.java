/*
 * Inflates a layout into a given parent and resolves twelve child views by id, including dividers,
 * a card, a grabber handle and several device tracking info views, keeping each in a final field.
 * inflate attaches the layout to the parent and passes that same parent to bind, which runs the
 * lookups and then calls the private constructor, so the root of the binding is the parent. bind
 * can also wrap a view that already contains the layout. It throws rather than return a binding
 * with any field unset.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DeviceTrackingBasicInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingRfidInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingSensorInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingTodayDistanceView;
import vn.pelrevex.feature.share.views.common.GrabberView;

public final class ViewBottomSheetDeviceTrackingAdvancedBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds exactly the view passed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider actionListDivider;

  @NonNull
  public final MaterialDivider basicInfoDivider;

  @NonNull
  public final DeviceTrackingBasicInfoView basicInfoView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final DeviceTrackingRfidInfoView driverInfoView;

  @NonNull
  public final MaterialDivider driverInfoViewDivider;

  @NonNull
  public final GrabberView handleView;

  @NonNull
  public final DeviceTrackingLastPhotoView lastPhotoView;

  @NonNull
  public final MaterialDivider lastPhotoViewDivider;

  @NonNull
  public final DeviceTrackingSensorInfoView sensorInfoView;

  @NonNull
  public final MaterialDivider sensorInfoViewDivider;

  @NonNull
  public final DeviceTrackingTodayDistanceView todayDistanceView;

  /**
   * Private so that instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ViewBottomSheetDeviceTrackingAdvancedBinding(@NonNull View rootView,
      @NonNull MaterialDivider actionListDivider, @NonNull MaterialDivider basicInfoDivider,
      @NonNull DeviceTrackingBasicInfoView basicInfoView, @NonNull MaterialCardView contentView,
      @NonNull DeviceTrackingRfidInfoView driverInfoView,
      @NonNull MaterialDivider driverInfoViewDivider, @NonNull GrabberView handleView,
      @NonNull DeviceTrackingLastPhotoView lastPhotoView,
      @NonNull MaterialDivider lastPhotoViewDivider,
      @NonNull DeviceTrackingSensorInfoView sensorInfoView,
      @NonNull MaterialDivider sensorInfoViewDivider,
      @NonNull DeviceTrackingTodayDistanceView todayDistanceView) {
    this.rootView = rootView;
    this.actionListDivider = actionListDivider;
    this.basicInfoDivider = basicInfoDivider;
    this.basicInfoView = basicInfoView;
    this.contentView = contentView;
    this.driverInfoView = driverInfoView;
    this.driverInfoViewDivider = driverInfoViewDivider;
    this.handleView = handleView;
    this.lastPhotoView = lastPhotoView;
    this.lastPhotoViewDivider = lastPhotoViewDivider;
    this.sensorInfoView = sensorInfoView;
    this.sensorInfoViewDivider = sensorInfoViewDivider;
    this.todayDistanceView = todayDistanceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingAdvancedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this guard makes a null parent fail
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to a non-null parent, which is what lets
    // bind find them by searching parent.
    inflater.inflate(R.layout.view_bottom_sheet_device_tracking_advanced, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingAdvancedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id pointing at the
    // missing view. The lookups run in alphabetical field order from actionListDivider to
    // todayDistanceView, and only the first failure is reported: with lastPhotoView and
    // todayDistanceView both absent, the message names lastPhotoView.
    missingId: {
      id = R.id.actionListDivider;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is the only signal of a missing view here.
      MaterialDivider actionListDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionListDivider == null) {
        break missingId;
      }

      id = R.id.basicInfoDivider;
      MaterialDivider basicInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoDivider == null) {
        break missingId;
      }

      id = R.id.basicInfoView;
      DeviceTrackingBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.driverInfoView;
      DeviceTrackingRfidInfoView driverInfoView = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoView == null) {
        break missingId;
      }

      id = R.id.driverInfoViewDivider;
      MaterialDivider driverInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.handleView;
      GrabberView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.lastPhotoView;
      DeviceTrackingLastPhotoView lastPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoView == null) {
        break missingId;
      }

      id = R.id.lastPhotoViewDivider;
      MaterialDivider lastPhotoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoViewDivider == null) {
        break missingId;
      }

      id = R.id.sensorInfoView;
      DeviceTrackingSensorInfoView sensorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoView == null) {
        break missingId;
      }

      id = R.id.sensorInfoViewDivider;
      MaterialDivider sensorInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.todayDistanceView;
      DeviceTrackingTodayDistanceView todayDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (todayDistanceView == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out of the block.
      return new ViewBottomSheetDeviceTrackingAdvancedBinding(rootView, actionListDivider,
          basicInfoDivider, basicInfoView, contentView, driverInfoView, driverInfoViewDivider,
          handleView, lastPhotoView, lastPhotoViewDivider, sensorInfoView, sensorInfoViewDivider,
          todayDistanceView);
    }
    // getResourceName gives the readable package:type/entry form of the id, so the message says
    // which layout entry is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
