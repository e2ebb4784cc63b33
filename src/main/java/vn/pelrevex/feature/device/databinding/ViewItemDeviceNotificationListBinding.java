/*
 * Declares the views and bindable variables of a notification row, along with the static factories
 * that create it from view_item_device_notification_list. The constructor receives the eight
 * looked-up views and keeps them as final fields. The two listeners and the Notification model sit
 * in protected @Bindable fields that the getters read, while the setters are left to the
 * implementing binding. inflate builds a new view tree with its binding, and bind attaches a
 * binding to a root that is already inflated.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.notification.Notification;
import vn.pelrevex.feature.device.R;

/**
 * One notification row of a device: icon, device name, event type, time and read mark.
 */
public abstract class ViewItemDeviceNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final ImageView layouDetailIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutReadStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEventType;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Notification mViewModel;

  /**
   * The views are assigned in parameter order, and a subclass must pass them in that order:
   * swapping two ImageViews or two TextViews would still compile.
   */
  protected ViewItemDeviceNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivReadStatus, ImageView layouDetailIcon,
      LinearLayout layoutContent, RelativeLayout layoutReadStatus, TextView tvDateTime,
      TextView tvDeviceName, TextView tvEventType) {
    // _localFieldCount tells the base class how many observable fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivReadStatus = ivReadStatus;
    this.layouDetailIcon = layouDetailIcon;
    this.layoutContent = layoutContent;
    this.layoutReadStatus = layoutReadStatus;
    this.tvDateTime = tvDateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvEventType = tvEventType;
  }

  /**
   * Abstract, so what a set does to the views is decided by the implementing binding.
   * getLongClickListener only reads mLongClickListener.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable Notification viewModel);

  @Nullable
  public Notification getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. With attachToRoot false,
    // a non-null root still supplies the LayoutParams of the inflated view.
    return ViewDataBinding.<ViewItemDeviceNotificationListBinding>inflateInternal(inflater, R.layout.view_item_device_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from one, and the caller has to
    // attach it.
    return ViewDataBinding.<ViewItemDeviceNotificationListBinding>inflateInternal(inflater, R.layout.view_item_device_notification_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_device_notification_list and uses the default binding component.
   */
  public static ViewItemDeviceNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type, so the view must be
    // the root of that layout.
    return (ViewItemDeviceNotificationListBinding)bind(component, view, R.layout.view_item_device_notification_list);
  }
}
