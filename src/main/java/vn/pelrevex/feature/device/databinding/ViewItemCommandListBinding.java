/*
 * Gives typed access to the seven views of the view_item_command_list layout and holds the Command
 * bound to it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views by id and passes them to the
 * protected constructor, and it stores the view model through its setViewModel.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.command.Command;
import vn.pelrevex.feature.device.R;

/**
 * One sent command: creation time, sent text and time, and the device response.
 */
public abstract class ViewItemCommandListBinding extends ViewDataBinding {
  /**
   * The two boxes and five texts are final and assigned once in the constructor, so each stays
   * tied to the row it was inflated with for the binding's life.
   */
  @NonNull
  public final LinearLayout llResponseBox;

  @NonNull
  public final LinearLayout llSendStatusBox;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvResponseContent;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvSendAt;

  @NonNull
  public final TextView tvSendContent;

  /**
   * Null until setViewModel is first called; the subclass announces each change under
   * BR.viewModel.
   */
  @Bindable
  protected Command mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * here passes 0.
   */
  protected ViewItemCommandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResponseBox, LinearLayout llSendStatusBox, TextView tvCreatedAt,
      TextView tvResponseContent, TextView tvResponseTime, TextView tvSendAt,
      TextView tvSendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResponseBox = llResponseBox;
    this.llSendStatusBox = llSendStatusBox;
    this.tvCreatedAt = tvCreatedAt;
    this.tvResponseContent = tvResponseContent;
    this.tvResponseTime = tvResponseTime;
    this.tvSendAt = tvSendAt;
    this.tvSendContent = tvSendContent;
  }

  public abstract void setViewModel(@Nullable Command viewModel);

  /**
   * Returns the last value given to setViewModel, null included, or null before any call.
   */
  @Nullable
  public Command getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding attached to
    // the new root view.
    return ViewDataBinding.<ViewItemCommandListBinding>inflateInternal(inflater, R.layout.view_item_command_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root with no parent layout params, which the
    // caller must add to a parent itself.
    return ViewDataBinding.<ViewItemCommandListBinding>inflateInternal(inflater, R.layout.view_item_command_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_command_list and uses the default binding component.
   */
  public static ViewItemCommandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_item_command_list, which bind checks
    // against the layout id.
    return (ViewItemCommandListBinding)bind(component, view, R.layout.view_item_command_list);
  }
}
