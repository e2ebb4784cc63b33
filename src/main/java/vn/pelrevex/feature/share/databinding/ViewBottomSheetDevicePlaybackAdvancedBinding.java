/*
 * Inflates a layout straight into a caller-supplied parent and looks up seven child views by id,
 * holding each in a final field. Control runs from inflate to bind on that same parent and then to
 * the private constructor, so the binding's root is the parent itself rather than a new top-level
 * view. bind can also be called alone on a view that already holds the layout. It fails fast if
 * any of the seven views is absent, so every field of a returned binding refers to a found view.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DevicePlaybackBasicInfoView;
import vn.pelrevex.feature.share.views.common.GrabberView;

public final class ViewBottomSheetDevicePlaybackAdvancedBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; after inflate it is the parent passed in, not
   * a child created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider basicInfoDivider;

  @NonNull
  public final DevicePlaybackBasicInfoView basicInfoView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialCardView emptyView;

  @NonNull
  public final GrabberView handleView;

  @NonNull
  public final MaterialDivider sensorInfoViewDivider;

  @NonNull
  public final RecyclerView sensorList;

  private ViewBottomSheetDevicePlaybackAdvancedBinding(@NonNull View rootView,
      @NonNull MaterialDivider basicInfoDivider, @NonNull DevicePlaybackBasicInfoView basicInfoView,
      @NonNull MaterialCardView contentView, @NonNull MaterialCardView emptyView,
      @NonNull GrabberView handleView, @NonNull MaterialDivider sensorInfoViewDivider,
      @NonNull RecyclerView sensorList) {
    this.rootView = rootView;
    this.basicInfoDivider = basicInfoDivider;
    this.basicInfoView = basicInfoView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.handleView = handleView;
    this.sensorInfoViewDivider = sensorInfoViewDivider;
    this.sensorList = sensorList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDevicePlaybackAdvancedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, which is
    // why bind can then find them by searching parent.
    inflater.inflate(R.layout.view_bottom_sheet_device_playback_advanced, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetDevicePlaybackAdvancedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id names the
    // missing view. Lookups run in field order and stop at the first miss: if both emptyView and
    // sensorList are absent, only emptyView is reported.
    missingId: {
      id = R.id.basicInfoDivider;
      MaterialDivider basicInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoDivider == null) {
        break missingId;
      }

      id = R.id.basicInfoView;
      DevicePlaybackBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MaterialCardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.handleView;
      GrabberView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.sensorInfoViewDivider;
      MaterialDivider sensorInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.sensorList;
      RecyclerView sensorList = ViewBindings.findChildViewById(rootView, id);
      if (sensorList == null) {
        break missingId;
      }

      return new ViewBottomSheetDevicePlaybackAdvancedBinding(rootView, basicInfoDivider,
          basicInfoView, contentView, emptyView, handleView, sensorInfoViewDivider, sensorList);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
