/*
 * Declares the binding for one device input/output signal row. It holds an icon view, a text view
 * and one bindable DeviceIOSignal, whose setter a subclass supplies; there is no click listener.
 * The static inflate methods build a new tree from view_device_io_signal_list, and bind wraps an
 * existing root of that layout. The shorter overloads supply the default binding component and
 * defer to the longer ones, which call the library.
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

import vn.pelrevex.domain.models.signal.DeviceIOSignal;
import vn.pelrevex.feature.share.R;

/**
 * One input/output signal of a device: its icon and formatted value.
 */
public abstract class ViewDeviceIoSignalListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the image view the subclass located.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Set once by the constructor from the text view the subclass located.
   */
  @NonNull
  public final MaterialTextView textView;

  /**
   * Written by the subclass setter. getViewModel returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected DeviceIOSignal mViewModel;

  /**
   * The subclass passes its count of watched observable fields and the two views it found.
   */
  protected ViewDeviceIoSignalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than binding at
   * once.
   */
  public abstract void setViewModel(@Nullable DeviceIOSignal viewModel);

  @Nullable
  public DeviceIOSignal getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With a null root the tree stays
    // detached, and attachToRoot has no effect.
    return ViewDataBinding.<ViewDeviceIoSignalListBinding>inflateInternal(inflater, R.layout.view_device_io_signal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, leaving the tree detached for the caller to add.
    return ViewDataBinding.<ViewDeviceIoSignalListBinding>inflateInternal(inflater, R.layout.view_device_io_signal_list, null, false, component);
  }

  /**
   * Expects the root view of view_device_io_signal_list and uses the default binding component.
   */
  public static ViewDeviceIoSignalListBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceIoSignalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class mapped to that layout, then
    // narrows the result to this type.
    return (ViewDeviceIoSignalListBinding)bind(component, view, R.layout.view_device_io_signal_list);
  }
}
