/*
 * Declares the typed view handle for the daily summary report layout: toolbar, device selector,
 * date range picker, sticky table and loading indicator. The static inflate and bind methods
 * produce the binding, and the constructor stores each view it receives in a public final field.
 * The hasItems and isLoading layout variables are held here. Only the subclass setters write them
 * and schedule the view update, and the getters only read them back.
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
import vn.pelrevex.feature.share.form.FormDateRangePickerView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public abstract class FragmentReportSummaryByDayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormDateRangePickerView dateRangePicker;

  @NonNull
  public final FormDeviceSelectView deviceSelectView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final StickyTableLayout stickyTable;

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
  protected FragmentReportSummaryByDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      FormDateRangePickerView dateRangePicker, FormDeviceSelectView deviceSelectView,
      LoadingIndicatorView loadingIndicator, StickyTableLayout stickyTable,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dateRangePicker = dateRangePicker;
    this.deviceSelectView = deviceSelectView;
    this.loadingIndicator = loadingIndicator;
    this.stickyTable = stickyTable;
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
  public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_summary_by_day under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentReportSummaryByDayBinding>inflateInternal(inflater, R.layout.fragment_report_summary_by_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentReportSummaryByDayBinding>inflateInternal(inflater, R.layout.fragment_report_summary_by_day, null, false, component);
  }

  public static FragmentReportSummaryByDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSummaryByDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report_summary_by_day.
    return (FragmentReportSummaryByDayBinding)bind(component, view, R.layout.fragment_report_summary_by_day);
  }
}
