/*
 * Exposes the seven views of the temperature chart report layout, such as the chart list, the
 * date-time picker and the device selector, plus two bindable booleans, hasItems and isLoading.
 * The inflate overloads create the tree and its binding together via
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that already
 * exists. The concrete subclass implements the setters that store these booleans and schedule view
 * updates; the getters here only return the last stored value, which stays false until a setter
 * runs.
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

/**
 * Typed view holder for fragment_report_temperature_chart (the temperature chart report). Every
 * view field is set once in the constructor and is never null; the variables change only through
 * the setters the subclass implements.
 */
public abstract class FragmentReportTemperatureChartBinding extends ViewDataBinding {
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

  /**
   * False until setHasItems runs; the subclass stores it before marking its dirty bit.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * False until setIsLoading runs; read by the subclass in each binding pass.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass supplies the views already located and cast, matching this parameter order;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected FragmentReportTemperatureChartBinding(Object _bindingComponent, View _root,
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

  /**
   * Returns the stored value only and does not trigger a pending binding pass.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the views change only
   * when that pass runs.
   */
  public abstract void setHasItems(boolean hasItems);

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_report_temperature_chart under root and returns
    // the binding made for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentReportTemperatureChartBinding>inflateInternal(inflater, R.layout.fragment_report_temperature_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached: the two-argument overload passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a tree that has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<FragmentReportTemperatureChartBinding>inflateInternal(inflater, R.layout.fragment_report_temperature_chart, null, false, component);
  }

  public static FragmentReportTemperatureChartBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout, as the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_report_temperature_chart for the cast to hold.
   */
  @Deprecated
  public static FragmentReportTemperatureChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view or to return for it.
    return (FragmentReportTemperatureChartBinding)bind(component, view, R.layout.fragment_report_temperature_chart);
  }
}
