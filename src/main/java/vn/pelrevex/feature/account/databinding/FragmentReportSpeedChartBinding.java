/*
 * Declares the typed view handle for the speed chart report layout: toolbar, device selector,
 * date-time picker, chart list and loading indicator. The static inflate and bind methods produce
 * the binding, and the constructor stores each view it receives in a public final field. Two
 * layout variables, hasItems and isLoading, are held here. Only the subclass setters write them
 * and schedule the view update, and the getters just read them back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;

public abstract class FragmentReportSpeedChartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView chartList;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final FormDeviceSelectView deviceSelectView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for isLoading, likewise false until the subclass setter writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive already located by the subclass; the int is the count of observable fields
   * tracked, which the subclass passes as 0.
   */
  protected FragmentReportSpeedChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView chartList,
      ConstraintLayout contextView, DateTimePickerView dateTimePicker,
      FormDeviceSelectView deviceSelectView, LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chartList = chartList;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.deviceSelectView = deviceSelectView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_speed_chart under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentReportSpeedChartBinding>inflateInternal(inflater, R.layout.fragment_report_speed_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentReportSpeedChartBinding>inflateInternal(inflater, R.layout.fragment_report_speed_chart, null, false, component);
  }

  public static FragmentReportSpeedChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSpeedChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report_speed_chart.
    return (FragmentReportSpeedChartBinding)bind(component, view, R.layout.fragment_report_speed_chart);
  }
}
