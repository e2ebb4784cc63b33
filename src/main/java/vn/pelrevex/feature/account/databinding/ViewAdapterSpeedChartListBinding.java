/*
 * Gives typed access to the three views of the speed chart row layout and to the SpeedChartSensor
 * bound to it. Every static inflate and bind method ends in a ViewDataBinding call that passes
 * R.layout.view_adapter_speed_chart_list, so data binding builds the concrete subclass for that
 * layout. The overloads without a component argument fill it in from DataBindingUtil's default
 * component.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_speed_chart_list (one speed sensor chart). Every view field
 * is set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class ViewAdapterSpeedChartListBinding extends ViewDataBinding {
  @NonNull
  public final LineChart sensorChart;

  @NonNull
  public final MaterialTextView tvSensorName;

  @NonNull
  public final MaterialTextView tvSensorUnit;

  @Bindable
  @Nullable
  protected SpeedChartSensor mViewModel;

  protected ViewAdapterSpeedChartListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart sensorChart, MaterialTextView tvSensorName,
      MaterialTextView tvSensorUnit) {
    // ViewDataBinding gets the component, root and local field count first, because Java requires
    // the super call before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorChart = sensorChart;
    this.tvSensorName = tvSensorName;
    this.tvSensorUnit = tvSensorUnit;
  }

  @Nullable
  public SpeedChartSensor getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SpeedChartSensor viewModel);

  @NonNull
  public static ViewAdapterSpeedChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSpeedChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding made for this
    // layout id; the type argument only narrows the result.
    return ViewDataBinding.<ViewAdapterSpeedChartListBinding>inflateInternal(inflater, R.layout.view_adapter_speed_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterSpeedChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterSpeedChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false leaves the inflated view without a parent, so its own layout params are
    // not resolved against any container.
    return ViewDataBinding.<ViewAdapterSpeedChartListBinding>inflateInternal(inflater, R.layout.view_adapter_speed_chart_list, null, false, component);
  }

  public static ViewAdapterSpeedChartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_speed_chart_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterSpeedChartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on data binding mapping this layout id to this class.
    return (ViewAdapterSpeedChartListBinding)bind(component, view, R.layout.view_adapter_speed_chart_list);
  }
}
