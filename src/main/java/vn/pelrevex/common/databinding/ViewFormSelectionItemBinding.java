/*
 * Declares the data-binding class for the selection item layout and exposes its tvItemValue
 * TextView. The inflate and bind factories hand the layout id and a binding component to the data
 * binding library, which creates the concrete binding. The overloads without a component use
 * DataBindingUtil's default one.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.R;

/**
 * Subclasses supply the already-found TextView through the constructor.
 */
public abstract class ViewFormSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemValue;

  /**
   * _localFieldCount is passed to the library to size its observable field tracking; the
   * implementation class passes 0.
   */
  protected ViewFormSelectionItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  @NonNull
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_form_selection_item under root, attaching only when
    // attachToRoot is true. It returns the binding the library creates for that view.
    return ViewDataBinding.<ViewFormSelectionItemBinding>inflateInternal(inflater, R.layout.view_form_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ViewFormSelectionItemBinding>inflateInternal(inflater, R.layout.view_form_selection_item, null, false, component);
  }

  @NonNull
  public static ViewFormSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that belongs to view and this layout id; the cast narrows
    // it to this type.
    return (ViewFormSelectionItemBinding)bind(component, view, R.layout.view_form_selection_item);
  }
}
