/*
 * Abstract data binding for the view_search_device_global_list layout, which exposes five views
 * and three bindable variables: a click listener, a long click listener and a DeviceDetail view
 * model. The getters return the protected fields, while the setters are abstract and are
 * implemented in ViewSearchDeviceGlobalListBindingImpl, which decides how each value reaches the
 * views. The static inflate and bind overloads follow the same pattern as the other bindings: the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * Object-component twins, which supply the layout id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.device.DeviceDetail;
import vn.pelrevex.feature.share.R;

public abstract class ViewSearchDeviceGlobalListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceImei;

  @NonNull
  public final MaterialTextView deviceName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Bound to BR.longClickListener; the subclass applies it to the root card view.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * Bound to BR.viewModel; it is null until a DeviceDetail is set.
   */
  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * The views are stored in the order they are passed, so a subclass must match each view to its
   * parameter position.
   */
  protected ViewSearchDeviceGlobalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowMore, MaterialCardView contentView,
      ImageView deviceIcon, MaterialTextView deviceImei, MaterialTextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.contentView = contentView;
    this.deviceIcon = deviceIcon;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
  }

  /**
   * Implemented by the subclass, which stores the value in mClickListener that getClickListener
   * returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last value set, or null if no listener has been set.
    return mClickListener;
  }

  /**
   * Implemented by the subclass, which stores the value in mLongClickListener that
   * getLongClickListener returns.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable DeviceDetail viewModel);

  @Nullable
  public DeviceDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate call ends in inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide the parent as with LayoutInflater, and the layout id selects
    // the XML.
    return ViewDataBinding.<ViewSearchDeviceGlobalListBinding>inflateInternal(inflater, R.layout.view_search_device_global_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this goes through the overload that uses a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree, as needed for a list item that an
    // adapter attaches later.
    return ViewDataBinding.<ViewSearchDeviceGlobalListBinding>inflateInternal(inflater, R.layout.view_search_device_global_list, null, false, component);
  }

  public static ViewSearchDeviceGlobalListBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSearchDeviceGlobalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime check that the view matches this layout before the cast.
    return (ViewSearchDeviceGlobalListBinding)bind(component, view, R.layout.view_search_device_global_list);
  }
}
