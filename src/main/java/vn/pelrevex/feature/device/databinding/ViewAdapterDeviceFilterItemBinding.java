/*
 * Declares the typed view handle for one device filter item row: a card view as the root, a text
 * title, and two bindable values, a click listener and a DeviceFilterItem model. Inflate and bind
 * overloads pass this layout's id to the data binding library, using the default component when
 * none is given. The concrete subclass supplies the views and implements both setters.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.models.device.DeviceFilterItem;
import vn.pelrevex.feature.device.R;

public abstract class ViewAdapterDeviceFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Set through setClickListener; null is allowed and clears the card's listener once the rebind
   * runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Nullable model stored by setViewModel; getViewModel returns whatever was last set.
   */
  @Bindable
  protected DeviceFilterItem mViewModel;

  /**
   * cardView is the layout's root view and title is the view with the title id, as the subclass
   * passes them.
   */
  protected ViewAdapterDeviceFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract; the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceFilterItem viewModel);

  @Nullable
  public DeviceFilterItem getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the item is also added to it.
   */
  @NonNull
  public static ViewAdapterDeviceFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewAdapterDeviceFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_device_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewAdapterDeviceFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_device_filter_item, null, false, component);
  }

  /**
   * The view must be the root card of a view_adapter_device_filter_item hierarchy.
   */
  public static ViewAdapterDeviceFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding bind(@NonNull View view, Object component) {
    return (ViewAdapterDeviceFilterItemBinding)bind(component, view, R.layout.view_adapter_device_filter_item);
  }
}
