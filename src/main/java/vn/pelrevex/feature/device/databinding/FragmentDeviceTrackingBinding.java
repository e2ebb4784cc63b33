/*
 * Declares the typed view handle for the fragment_device_tracking layout, exposing twelve non-null
 * views and a bindable loading flag. It has the same shape as the advanced variant but has no
 * action list or action container, and its bottom sheet field has a different type. Static inflate
 * and bind overloads all resolve to the data binding library with this layout id, using the
 * default component unless one is passed. The concrete subclass fills the fields and implements
 * setIsLoading.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet;

public abstract class FragmentDeviceTrackingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapDeviceGalaxyBottomSheet bottomSheet;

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

  /**
   * Holds the last value given to setIsLoading and is false by default.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Fields are assigned in parameter order; the subclass passes views in this order, taken from
   * its lookup array.
   */
  protected FragmentDeviceTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      MapDeviceGalaxyBottomSheet bottomSheet, CoordinatorLayout bottomSheetContainer,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      FragmentContainerView map, MapControlUserView mapControlUserView,
      MapControlLayerView mapLayerView, MapControlNavigationView mapNavigationView,
      MapOverlayLayout mapOverlay, MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The subclass stores the value and marks it dirty, so the loading indicator is refreshed on the
   * next binding pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated layout is also added to root.
   */
  @NonNull
  public static FragmentDeviceTrackingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component; the library returns the
   * instance it creates for fragment_device_tracking.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingBinding>inflateInternal(inflater, R.layout.fragment_device_tracking, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentDeviceTrackingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingBinding>inflateInternal(inflater, R.layout.fragment_device_tracking, null, false, component);
  }

  /**
   * The view must be the root of a fragment_device_tracking hierarchy for the library to build
   * this binding from it.
   */
  public static FragmentDeviceTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTrackingBinding bind(@NonNull View view, Object component) {
    return (FragmentDeviceTrackingBinding)bind(component, view, R.layout.fragment_device_tracking);
  }
}
