/*
 * Exposes the icon and name views of view_item_device_picker_list plus two bindable values: the
 * row's click listener and the DeviceDetail it shows. The generated subclass fills in the abstract
 * setters, flagging each value dirty and scheduling a rebind. The getters return the last value
 * set, or null before any. All inflate and bind overloads funnel into ViewDataBinding helpers with
 * R.layout.view_item_device_picker_list and either the default or the given binding component.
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

import vn.pelrevex.domain.models.device.DeviceDetail;
import vn.pelrevex.feature.share.R;

/**
 * One device of the device picker. The click listener is set on the row root.
 */
public abstract class ViewItemDevicePickerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Kept for callers through getViewModel. The subclass updates no view from it.
   */
  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass gives 0 because it
   * observes no fields.
   */
  protected ViewItemDevicePickerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceIcon, MaterialTextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Changing it requests a rebind, but only the listener bit and the rebind-all bit lead to a view
   * update.
   */
  public abstract void setViewModel(@Nullable DeviceDetail viewModel);

  @Nullable
  public DeviceDetail getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the binding uses the app-wide DataBindingComponent if one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDevicePickerListBinding>inflateInternal(inflater, R.layout.view_item_device_picker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDevicePickerListBinding>inflateInternal(inflater, R.layout.view_item_device_picker_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_device_picker_list and uses the default binding component.
   */
  public static ViewItemDevicePickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDevicePickerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be this layout's root, since the result is cast to this binding type.
    return (ViewItemDevicePickerListBinding)bind(component, view, R.layout.view_item_device_picker_list);
  }
}
