/*
 * Exposes the landmark editor layout's views as typed public fields, including the map controls,
 * the marker view and the address text, plus one bound boolean, isLoading. Every static inflate
 * and bind method ends in ViewDataBinding with the fragment_landmark_detail layout id. The
 * concrete subclass passes the located views to the constructor and implements setIsLoading.
 * getIsLoading returns the value that setter last stored, and false before any call.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.common.views.marker.MarkerLandmarkView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_landmark_detail (the landmark editor map). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class FragmentLandmarkDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MarkerLandmarkView markerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already located in the layout. The subclass passes zero for _localFieldCount
   * because it observes no fields.
   */
  protected FragmentLandmarkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, MapControlLayerView mapLayerView,
      MapControlZoomView mapZoomView, MarkerLandmarkView markerView, MaterialToolbar topAppBar,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.markerView = markerView;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind. The indicator changes when
   * the bindings run, not during this call.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_landmark_detail and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentLandmarkDetailBinding>inflateInternal(inflater, R.layout.fragment_landmark_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandmarkDetailBinding>inflateInternal(inflater, R.layout.fragment_landmark_detail, null, false, component);
  }

  /**
   * Binds views that are already inflated instead of creating new ones, and uses the default
   * component.
   */
  public static FragmentLandmarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_landmark_detail for the cast to hold.
   */
  @Deprecated
  public static FragmentLandmarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandmarkDetailBinding)bind(component, view, R.layout.fragment_landmark_detail);
  }
}
