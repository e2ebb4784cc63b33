/*
 * Gives typed access to the sensor icon and value views of the view_device_list_sensor_item
 * layout. Callers get an instance from one of the static inflate overloads, or from bind on a root
 * that is already inflated. The two-argument and default-component forms delegate to deprecated
 * overloads. Those pass R.layout.view_device_list_sensor_item to the ViewDataBinding helpers,
 * which build the concrete binding subclass. Both view fields are final and are set once in the
 * constructor.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

/**
 * One sensor chip of a device row: its icon and value.
 */
public abstract class ViewDeviceListSensorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sensorIcon;

  @NonNull
  public final MaterialTextView sensorValue;

  /**
   * Called by the concrete binding after it maps the layout. _localFieldCount is the number of
   * observable fields that binding watches, and it is passed on unchanged to ViewDataBinding.
   */
  protected ViewDeviceListSensorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sensorIcon, MaterialTextView sensorValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorIcon = sensorIcon;
    this.sensorValue = sensorValue;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceListSensorItemBinding>inflateInternal(inflater, R.layout.view_device_list_sensor_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached because no parent is given, so the root's XML layout parameters are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceListSensorItemBinding>inflateInternal(inflater, R.layout.view_device_list_sensor_item, null, false, component);
  }

  /**
   * Expects the root view of view_device_list_sensor_item and uses the default binding component.
   */
  public static ViewDeviceListSensorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceListSensorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, so that the factory returns this
    // binding type.
    return (ViewDeviceListSensorItemBinding)bind(component, view, R.layout.view_device_list_sensor_item);
  }
}
