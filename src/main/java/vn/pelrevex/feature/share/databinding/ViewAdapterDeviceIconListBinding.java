/*
 * Declares the two views of one row in the device icon list and the row's two variables: a
 * View.OnClickListener and a DeviceIcon. The static inflate and bind overloads all resolve to
 * R.layout.view_adapter_device_icon_list. Both setters are abstract, so a subclass decides how the
 * stored listener and item reach the views. The getters return the stored fields, and both are
 * null until set.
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

import vn.pelrevex.domain.models.device.DeviceIcon;
import vn.pelrevex.feature.share.R;

/**
 * One row of the device icon list. The click listener is set on the row root.
 */
public abstract class ViewAdapterDeviceIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceIcon mViewModel;

  protected ViewAdapterDeviceIconListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIcon, MaterialTextView itemName) {
    // The two view fields are final and are assigned once from views the subclass has already
    // mapped and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * The parameter is nullable, so passing null is allowed and getClickListener then returns null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The parameter is nullable, so a row can be given no device icon, and getViewModel then returns
   * null.
   */
  public abstract void setViewModel(@Nullable DeviceIcon viewModel);

  @Nullable
  public DeviceIcon getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object passed straight to inflateInternal with this layout's id.
    return ViewDataBinding.<ViewAdapterDeviceIconListBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row's root is detached and keeps no parent layout
    // params until a container adds it.
    return ViewDataBinding.<ViewAdapterDeviceIconListBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_list, null, false, component);
  }

  /**
   * Expects the root view of view_adapter_device_icon_list and uses the default binding component.
   */
  public static ViewAdapterDeviceIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDeviceIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_adapter_device_icon_list layout.
    return (ViewAdapterDeviceIconListBinding)bind(component, view, R.layout.view_adapter_device_icon_list);
  }
}
