/*
 * Gives typed access to the detail icon and command name of the view_item_command_template_list
 * layout. It holds two bindable variables: a click listener and the DeviceTypeCommand shown. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Setters
 * are abstract, so storing a value and acting on it is left to a subclass, while the getters only
 * read the protected fields.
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

import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand;
import vn.pelrevex.feature.device.R;

/**
 * One command template of a device type. The click listener is set on the row root.
 */
public abstract class ViewItemCommandTemplateListBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor from views the subclass found by id.
   */
  @NonNull
  public final ImageView ivShowDetail;

  @NonNull
  public final TextView tvCommandName;

  /**
   * Null until setClickListener is called; the subclass applies it to the row root on its next
   * bind pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected DeviceTypeCommand mViewModel;

  protected ViewItemCommandTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShowDetail, TextView tvCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowDetail = ivShowDetail;
    this.tvCommandName = tvCommandName;
  }

  /**
   * A subclass must store the listener and mark it dirty so the next bind pass puts it on the
   * root.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceTypeCommand viewModel);

  @Nullable
  public DeviceTypeCommand getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row through data binding and returns the binding attached to the new root view.
    return ViewDataBinding.<ViewItemCommandTemplateListBinding>inflateInternal(inflater, R.layout.view_item_command_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ViewItemCommandTemplateListBinding>inflateInternal(inflater, R.layout.view_item_command_template_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_command_template_list and uses the default binding component.
   */
  public static ViewItemCommandTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommandTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_item_command_template_list.
    return (ViewItemCommandTemplateListBinding)bind(component, view, R.layout.view_item_command_template_list);
  }
}
