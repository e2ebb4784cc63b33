/*
 * Declares handles for the views of the history routes layout and two bindable booleans, isLoading
 * and hasItems. The views include map controls, playback and summary views, a date-time picker,
 * the route list and its empty view. The setters are abstract and the getters return the protected
 * fields, so the concrete subclass decides how the values reach the views. Static inflate and bind
 * factories create or attach an instance for fragment_device_history_routes. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package vn.pelrevex.feature.device.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.common.views.map.MapControlBackButtonView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.common.views.replay.MapControlPlaybackView;
import vn.pelrevex.common.views.replay.PlaybackSummaryView;
import vn.pelrevex.feature.device.R;

/**
 * Each view handle is final and non-null, assigned once in the constructor. The two booleans stay
 * false until a setter runs.
 */
public abstract class FragmentDeviceHistoryRoutesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapControlBackButtonView backButtonView;

  @NonNull
  public final MaterialButton btnFitBound;

  @NonNull
  public final DateTimePickerView dateTimePickerView;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final MaterialDivider dividerDateTimeView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * This container hosts a fragment; the binding holds only the container view.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MapControlPlaybackView playbackControlView;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final ConstraintLayout routeListContainer;

  @NonNull
  public final PlaybackSummaryView summaryView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing field for the loading state. getIsLoading reads it, and the subclass reads it when
   * refreshing views.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Backing field for whether there are routes. The subclass feeds this value to the empty view
   * and its inverse to the route list.
   */
  @Bindable
  protected boolean mHasItems;

  protected FragmentDeviceHistoryRoutesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MapControlBackButtonView backButtonView,
      MaterialButton btnFitBound, DateTimePickerView dateTimePickerView, MaterialTextView deviceName,
      MaterialDivider dividerDateTimeView, CommonLayoutEmptyView emptyView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlLayerView mapLayerView, ConstraintLayout mapView, MapControlZoomView mapZoomView,
      MapControlPlaybackView playbackControlView, RecyclerView routeList,
      ConstraintLayout routeListContainer, PlaybackSummaryView summaryView,
      MaterialToolbar topAppBar) {
    // The local field count goes to ViewDataBinding before any view handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButtonView = backButtonView;
    this.btnFitBound = btnFitBound;
    this.dateTimePickerView = dateTimePickerView;
    this.deviceName = deviceName;
    this.dividerDateTimeView = dividerDateTimeView;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapLayerView = mapLayerView;
    this.mapView = mapView;
    this.mapZoomView = mapZoomView;
    this.playbackControlView = playbackControlView;
    this.routeList = routeList;
    this.routeListContainer = routeListContainer;
    this.summaryView = summaryView;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract because only the subclass knows which views depend on this value.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * In the subclass this setter does not change views directly. It stores the value and queues a
   * refresh.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater. The
   * default component is used.
   */
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_device_history_routes and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentDeviceHistoryRoutesBinding>inflateInternal(inflater, R.layout.fragment_device_history_routes, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root has no parent layout parameters until a caller adds it.
   */
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHistoryRoutesBinding>inflateInternal(inflater, R.layout.fragment_device_history_routes, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_device_history_routes.
   */
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_device_history_routes.
    return (FragmentDeviceHistoryRoutesBinding)bind(component, view, R.layout.fragment_device_history_routes);
  }
}
