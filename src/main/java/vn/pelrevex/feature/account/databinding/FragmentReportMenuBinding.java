/*
 * Declares the typed view handle for the report menu layout. The static inflate and bind methods
 * turn the layout resource into a binding, and the data binding library supplies the concrete
 * subclass. The constructor stores each view it is handed in a public final field. The isLoading
 * value lives in mIsLoading here, but only the subclass setter writes it and schedules the view
 * update. Callers inflate once, keep the returned object, and set isLoading afterwards.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

public abstract class FragmentReportMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MenuItemView fuelChart;

  @NonNull
  public final MenuItemView historySpeed;

  @NonNull
  public final MenuItemView historyTrip;

  @NonNull
  public final MenuItemView historyTripDetail;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MenuItemView summaryByDay;

  @NonNull
  public final MenuItemView temperatureChart;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already located in the inflated tree; the int is the count of
   * observable fields the binding tracks, which the subclass passes as 0.
   */
  protected FragmentReportMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, MenuItemView fuelChart,
      MenuItemView historySpeed, MenuItemView historyTrip, MenuItemView historyTripDetail,
      LoadingIndicatorView loadingIndicator, MenuItemView summaryByDay,
      MenuItemView temperatureChart, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.fuelChart = fuelChart;
    this.historySpeed = historySpeed;
    this.historyTrip = historyTrip;
    this.historyTripDetail = historyTripDetail;
    this.loadingIndicator = loadingIndicator;
    this.summaryByDay = summaryByDay;
    this.temperatureChart = temperatureChart;
    this.topAppBar = topAppBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one; the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_menu under root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentReportMenuBinding>inflateInternal(inflater, R.layout.fragment_report_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentReportMenuBinding>inflateInternal(inflater, R.layout.fragment_report_menu, null, false, component);
  }

  public static FragmentReportMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report_menu.
    return (FragmentReportMenuBinding)bind(component, view, R.layout.fragment_report_menu);
  }
}
