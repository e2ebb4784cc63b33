/*
 * Declares the view fields and the hasLastLogins variable for the data-binding layout
 * fragment_map_common, and leaves the binding logic to a concrete subclass. All static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_map_common.
 * Those return the binding the library builds for that layout, cast to this type. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor fixes
 * every view reference for the binding's lifetime.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlDisplayView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.map.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet;

public abstract class FragmentMapCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The only field typed differently from FragmentMapAdvancedBinding. The layout must hold a
   * MapDeviceGalaxyBottomSheet under this ID.
   */
  @NonNull
  public final MapDeviceGalaxyBottomSheet bottomSheet;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUser;

  @NonNull
  public final MapControlDisplayView mapDisplayView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapOverlayLayout mapOverlay;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MapControlNavigationView navigatonView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Backing value for the layout variable. The subclass's setHasLastLogins writes it and
   * getHasLastLogins returns it. It is false by default.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field table. The views
   * arrive already cast by the subclass.
   */
  protected FragmentMapCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MapDeviceGalaxyBottomSheet bottomSheet,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUser, MapControlDisplayView mapDisplayView,
      MapControlLayerView mapLayerView, MapOverlayLayout mapOverlay,
      MapControlZoomView mapZoomView, MapControlNavigationView navigatonView,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapControlUser = mapControlUser;
    this.mapDisplayView = mapDisplayView;
    this.mapLayerView = mapLayerView;
    this.mapOverlay = mapOverlay;
    this.mapZoomView = mapZoomView;
    this.navigatonView = navigatonView;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  /**
   * The concrete binding decides whether setting this updates any view.
   */
  public abstract void setHasLastLogins(boolean hasLastLogins);

  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  @NonNull
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the same root and attachToRoot meaning
    // as LayoutInflater.inflate, then casts the binding to this type.
    return ViewDataBinding.<FragmentMapCommonBinding>inflateInternal(inflater, R.layout.fragment_map_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<FragmentMapCommonBinding>inflateInternal(inflater, R.layout.fragment_map_common, null, false, component);
  }

  @NonNull
  public static FragmentMapCommonBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_map_common layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMapCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library creates for this layout ID extends this
    // class.
    return (FragmentMapCommonBinding)bind(component, view, R.layout.fragment_map_common);
  }
}
