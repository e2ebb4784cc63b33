/*
 * Gives typed access to the device-icon grid item layout: its root card, its icon image, and two
 * bindable variables, a click listener and a DeviceIcon model. Callers get an instance from
 * inflate or bind, which pass the layout id to ViewDataBinding. The concrete subclass implements
 * the setters and decides which views must be refreshed. The getters return only the stored
 * fields, so they reflect the last setter call rather than what the views currently show.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.device.DeviceIcon;
import vn.pelrevex.feature.device.R;

public abstract class ViewAdapterDeviceIconGridBinding extends ViewDataBinding {
  /**
   * Root card of the layout; the subclass attaches the click listener to it.
   */
  @NonNull
  public final MaterialCardView contentView;

  /**
   * Found by id only; no binding writes to it.
   */
  @NonNull
  public final ImageView deviceIcon;

  /**
   * Holds the last listener given to setClickListener; it is read when bindings run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Set by setViewModel and read back through getViewModel.
   */
  @Bindable
  protected DeviceIcon mViewModel;

  protected ViewAdapterDeviceIconGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, ImageView deviceIcon) {
    // _localFieldCount is the number of observable objects ViewDataBinding should watch. The view
    // arguments are views already located in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.deviceIcon = deviceIcon;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the card's listener changes on
   * the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceIcon viewModel);

  @Nullable
  public DeviceIcon getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // returned without a parent.
    return ViewDataBinding.<ViewAdapterDeviceIconGridBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item root gets no parent layout parameters until a container adds it.
    return ViewDataBinding.<ViewAdapterDeviceIconGridBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_grid, null, false, component);
  }

  @NonNull
  public static ViewAdapterDeviceIconGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterDeviceIconGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects the view to come from
    // view_adapter_device_icon_grid.
    return (ViewAdapterDeviceIconGridBinding)bind(component, view, R.layout.view_adapter_device_icon_grid);
  }
}
