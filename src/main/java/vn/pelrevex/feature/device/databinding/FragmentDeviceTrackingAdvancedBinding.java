/*
 * Declares the typed view handle for the fragment_device_tracking_advanced layout: fourteen
 * non-null view fields, one bindable loading flag, and static factories that inflate or attach
 * that layout. Every inflate and bind overload funnels into the data binding library's
 * inflateInternal or bind with this layout's id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor and implements setIsLoading to store the flag and schedule a rebind.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView;

public abstract class FragmentDeviceTrackingAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final CoordinatorLayout actionView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DeviceTrackingAdvancedBottomSheetView bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUserView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlNavigationView mapNavigationView;

  @NonNull
  public final MapOverlayLayout mapOverlay;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already looked up from the inflated hierarchy;
   * _localFieldCount is how many observable fields the library tracks for this binding, and the
   * subclass passes 0.
   */
  protected FragmentDeviceTrackingAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actionList, CoordinatorLayout actionView,
      AppBarLayout appBarLayout, DeviceTrackingAdvancedBottomSheetView bottomSheet,
      CoordinatorLayout bottomSheetContainer, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUserView, MapControlLayerView mapLayerView,
      MapControlNavigationView mapNavigationView, MapOverlayLayout mapOverlay,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
    this.actionView = actionView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapControlUserView = mapControlUserView;
    this.mapLayerView = mapLayerView;
    this.mapNavigationView = mapNavigationView;
    this.mapOverlay = mapOverlay;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  /**
   * The implementation stores the value and marks it dirty, so the loading indicator is refreshed
   * on the next binding pass rather than immediately.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value stored, not what is currently shown; a change reaches the views only
   * after the scheduled rebind runs.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Following LayoutInflater rules, when attachToRoot is false root only supplies layout
   * parameters; when it is true the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentDeviceTrackingAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component is handed to the library together with this layout's
   * id, and the library returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_advanced, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static FragmentDeviceTrackingAdvancedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_advanced, null, false, component);
  }

  /**
   * Wraps an already-inflated view; it must be the root of a fragment_device_tracking_advanced
   * hierarchy for the library to build this binding from it.
   */
  public static FragmentDeviceTrackingAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library creating this type's subclass for the given layout id.
    return (FragmentDeviceTrackingAdvancedBinding)bind(component, view, R.layout.fragment_device_tracking_advanced);
  }
}
