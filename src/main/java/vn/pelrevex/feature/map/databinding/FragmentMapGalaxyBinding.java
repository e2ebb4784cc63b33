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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlDisplayView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.map.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet;

/**
 * Holds the views of R.layout.fragment_map_galaxy that carry an id, plus one boolean layout
 * variable. Every view field is final and set once in the constructor, so it refers to the same
 * view for the life of the binding.
 */
public abstract class FragmentMapGalaxyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MapControlNavigationView navigatonView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Backing value of the hasLastLogins layout variable. It is written only through
   * setHasLastLogins, which subclasses implement.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * Each view argument must already have its declared type. The subclass casts them while building
   * this argument list, so a mismatched layout fails there, before any field here is set.
   */
  protected FragmentMapGalaxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MapDeviceGalaxyBottomSheet bottomSheet,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      FragmentContainerView map, MapControlUserView mapControlUser,
      MapControlDisplayView mapDisplayView, MapControlLayerView mapLayerView,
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
    this.mapZoomView = mapZoomView;
    this.navigatonView = navigatonView;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  /**
   * Also reached through setVariable when the id is BR.hasLastLogins.
   */
  public abstract void setHasLastLogins(boolean hasLastLogins);

  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  /**
   * Uses the default binding component, so any binding adapters it supplies apply to this layout.
   */
  @NonNull
  public static FragmentMapGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the root parent.
   * @param component The DataBindingComponent to use for data binding.
   * @return The inflated FragmentMapGalaxyBinding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentMapGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding over it. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMapGalaxyBinding>inflateInternal(inflater, R.layout.fragment_map_galaxy, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMapGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use for data binding.
   * @return The inflated FragmentMapGalaxyBinding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentMapGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the returned view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentMapGalaxyBinding>inflateInternal(inflater, R.layout.fragment_map_galaxy, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_map_galaxy layout.
   */
  @NonNull
  public static FragmentMapGalaxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   *
   * @param view The view to bind the data to.
   * @param component The DataBindingComponent to use for data binding.
   * @return The bound FragmentMapGalaxyBinding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentMapGalaxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by R.layout.fragment_map_galaxy. A view from
    // another layout does not yield this type.
    return (FragmentMapGalaxyBinding)bind(component, view, R.layout.fragment_map_galaxy);
  }
}
