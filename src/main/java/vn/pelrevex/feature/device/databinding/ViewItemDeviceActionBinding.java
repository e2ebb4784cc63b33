/*
 * Gives typed access to the icon and name of the view_item_device_action layout. It holds three
 * bindable variables: a click listener, a long-click listener and the DeviceActionType shown.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so a subclass stores each value and applies the listeners, while the
 * getters read the protected fields back.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.models.action.DeviceActionType;
import vn.pelrevex.feature.device.R;

/**
 * One device action cell. The click and long-click listeners are set on the cell root.
 */
public abstract class ViewItemDeviceActionBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from the views a subclass found by id.
   */
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionName;

  /**
   * Null until setClickListener is called; the subclass puts it on the cell root on the next bind
   * pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until setLongClickListener is called; it is kept apart from the click listener, so either
   * can change without resetting the other.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * Null until setViewModel is called; getViewModel returns the last value set, null included.
   */
  @Bindable
  protected DeviceActionType mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so it watches no observable fields.
   */
  protected ViewItemDeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionIcon, TextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.tvActionName = tvActionName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceActionType viewModel);

  @Nullable
  public DeviceActionType getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell through data binding and returns the binding attached to the new root
    // view.
    return ViewDataBinding.<ViewItemDeviceActionBinding>inflateInternal(inflater, R.layout.view_item_device_action, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ViewItemDeviceActionBinding>inflateInternal(inflater, R.layout.view_item_device_action, null, false, component);
  }

  /**
   * Expects the root view of view_item_device_action and uses the default binding component.
   */
  public static ViewItemDeviceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_item_device_action.
    return (ViewItemDeviceActionBinding)bind(component, view, R.layout.view_item_device_action);
  }
}
