/*
 * Gives typed access to the views of one fuel sensor chart item (a line chart, a summary view, a
 * container, a RecyclerView and two text views) and to one bindable FuelChartSensor. The
 * constructor receives each view already cast by the subclass. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding using the layout id
 * view_adapter_fuel_chart_list. The subclass's pass writes nothing to these views, so their
 * content comes from code that holds these references.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.account.views.FuelChartSummaryView;

/**
 * Typed view holder for view_adapter_fuel_chart_list (one fuel sensor chart). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class ViewAdapterFuelChartListBinding extends ViewDataBinding {
  /**
   * Filled only by callers; no binding pass sets its data.
   */
  @NonNull
  public final LineChart fuelChart;

  @NonNull
  public final FuelChartSummaryView fuelSummary;

  @NonNull
  public final LinearLayout llFuelChangeContainer;

  @NonNull
  public final RecyclerView rvFuelChanges;

  @NonNull
  public final MaterialTextView tvSensorName;

  @NonNull
  public final MaterialTextView tvSensorUnit;

  /**
   * Protected so the subclass setter can assign it; stays null until setViewModel runs.
   */
  @Bindable
  @Nullable
  protected FuelChartSensor mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ViewAdapterFuelChartListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart fuelChart, FuelChartSummaryView fuelSummary,
      LinearLayout llFuelChangeContainer, RecyclerView rvFuelChanges,
      MaterialTextView tvSensorName, MaterialTextView tvSensorUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelChart = fuelChart;
    this.fuelSummary = fuelSummary;
    this.llFuelChangeContainer = llFuelChangeContainer;
    this.rvFuelChanges = rvFuelChanges;
    this.tvSensorName = tvSensorName;
    this.tvSensorUnit = tvSensorUnit;
  }

  @Nullable
  public FuelChartSensor getViewModel() {
    // Returns the sensor last passed to setViewModel, or null if it was never set.
    return mViewModel;
  }

  /**
   * Implementations store the value, mark a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable FuelChartSensor viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding that matches it and casts that
    // binding to this type.
    return ViewDataBinding.<ViewAdapterFuelChartListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChartListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_chart_list, null, false, component);
  }

  public static ViewAdapterFuelChartListBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_fuel_chart_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterFuelChartListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterFuelChartListBinding)bind(component, view, R.layout.view_adapter_fuel_chart_list);
  }
}
