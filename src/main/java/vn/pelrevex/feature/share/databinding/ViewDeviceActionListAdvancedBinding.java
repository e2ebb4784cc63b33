/*
 * Declares the data binding for a layout with one button, holding the button plus a click listener
 * and a DeviceActionType value as bindable properties. The setters are abstract and left to a
 * concrete subclass, while the getters return the stored protected fields. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, using DataBindingUtil's default component when none is given.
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

import vn.pelrevex.common.models.action.DeviceActionType;
import vn.pelrevex.feature.share.R;

public abstract class ViewDeviceActionListAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceActionType mViewModel;

  protected ViewDeviceActionListAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceActionType viewModel);

  @Nullable
  public DeviceActionType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceActionListAdvancedBinding>inflateInternal(inflater, R.layout.view_device_action_list_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ViewDeviceActionListAdvancedBinding>inflateInternal(inflater, R.layout.view_device_action_list_advanced, null, false, component);
  }

  public static ViewDeviceActionListAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceActionListAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on view, and the cast narrows the result to
    // this type.
    return (ViewDeviceActionListAdvancedBinding)bind(component, view, R.layout.view_device_action_list_advanced);
  }
}
