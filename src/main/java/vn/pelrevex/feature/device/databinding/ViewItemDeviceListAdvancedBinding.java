/*
 * Base binding for the advanced device row. It exposes the two icons, four text views and a nested
 * RecyclerView as public final fields, and keeps three @Bindable values: click listener,
 * long-click listener and device. Static inflate and bind overloads create the concrete binding,
 * with the non-deprecated ones filling in DataBindingUtil's default component. The setters are
 * abstract so the subclass can record dirty bits and update the root view during its binding pass.
 * The getters just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.device.R;

/**
 * One device row: status icon, name, status and its duration, and the address line. The click
 * and long-click listeners are set on the row root.
 */
public abstract class ViewItemDeviceListAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final TextView name;

  /**
   * A nested RecyclerView found by id like the other views. This binding sets no adapter or items
   * on it.
   */
  @NonNull
  public final RecyclerView sensorList;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDuration;

  @NonNull
  public final TextView tvAddress;

  /**
   * Last click listener set, or null. It is readable through the getter before any binding pass
   * has applied it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Last long-click listener set, or null. The subclass puts it on the row root.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * The device shown by this row, as last passed to setViewModel; null is allowed.
   */
  @Bindable
  protected Device mViewModel;

  /**
   * The seven views arrive already cast by the subclass, in the order of its slot table.
   * _localFieldCount is the number of observable fields it watches.
   */
  protected ViewItemDeviceListAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView iconAddress, TextView name,
      RecyclerView sensorList, TextView status, TextView statusDuration, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconAddress = iconAddress;
    this.name = name;
    this.sensorList = sensorList;
    this.status = status;
    this.statusDuration = statusDuration;
    this.tvAddress = tvAddress;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind instead of touching the
   * view right away.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract as setClickListener, with its own dirty bit, so one listener can change without
   * reapplying the other.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * A null device is accepted and stored as is.
   */
  public abstract void setViewModel(@Nullable Device viewModel);

  @Nullable
  public Device getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_item_device_list_advanced and returns the binding
    // DataBindingUtil builds for it. With attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<ViewItemDeviceListAdvancedBinding>inflateInternal(inflater, R.layout.view_item_device_list_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewItemDeviceListAdvancedBinding>inflateInternal(inflater, R.layout.view_item_device_list_advanced, null, false, component);
  }

  /**
   * Expects the root view of view_item_device_list_advanced and uses the default binding component.
   */
  public static ViewItemDeviceListAdvancedBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceListAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout. The cast assumes the view really
    // is that layout's root.
    return (ViewItemDeviceListAdvancedBinding)bind(component, view, R.layout.view_item_device_list_advanced);
  }
}
