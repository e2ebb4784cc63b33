/*
 * Declares the binding for one cell of the smart action list. It holds the action button and two
 * bindable values, a click listener and a DeviceAction, whose setters a subclass supplies. The
 * static inflate methods build a new tree from view_device_action_list_smart, and bind wraps an
 * existing root of that layout. The shorter overloads supply the default binding component and
 * defer to the longer ones, which call the library.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.models.action.DeviceAction;
import vn.pelrevex.feature.share.R;

/**
 * One device action of the smart action list. The click listener is set on the action button.
 */
public abstract class ViewDeviceActionListSmartBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the button the subclass located.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Written by the subclass setter and applied to actionButton when bindings run. Null removes any
   * listener from the button.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Held for the caller. getViewModel returns the last value set, or null before any set.
   */
  @Bindable
  protected DeviceAction mViewModel;

  /**
   * The subclass passes its count of watched observable fields and the button it found.
   */
  protected ViewDeviceActionListSmartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the button changes on
   * the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceAction viewModel);

  @Nullable
  public DeviceAction getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With a null root the tree stays
    // detached, and attachToRoot has no effect.
    return ViewDataBinding.<ViewDeviceActionListSmartBinding>inflateInternal(inflater, R.layout.view_device_action_list_smart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, leaving the tree detached for the caller to add.
    return ViewDataBinding.<ViewDeviceActionListSmartBinding>inflateInternal(inflater, R.layout.view_device_action_list_smart, null, false, component);
  }

  /**
   * Expects the root view of view_device_action_list_smart and uses the default binding component.
   */
  public static ViewDeviceActionListSmartBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceActionListSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class mapped to that layout, then
    // narrows the result to this type.
    return (ViewDeviceActionListSmartBinding)bind(component, view, R.layout.view_device_action_list_smart);
  }
}
