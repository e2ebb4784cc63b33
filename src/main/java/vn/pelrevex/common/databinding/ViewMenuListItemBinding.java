/*
 * Abstract data-binding base for a menu list row made of a MaterialCardView, two ImageViews and a
 * TextView, whose fields a subclass constructor fills from the inflated layout. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those overloads hand the layout view_menu_list_item to ViewDataBinding,
 * which inflates or binds it.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.R;

public abstract class ViewMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the subclass in this package
   * passes 0.
   */
  protected ViewMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentView, ImageView ivClosure, ImageView ivMenuIcon, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivClosure = ivClosure;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates view_menu_list_item with parent and attaches it only when
    // attachToParent is true, then returns the binding created for the new view.
    return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, R.layout.view_menu_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, R.layout.view_menu_list_item, null, false, component);
  }

  public static ViewMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view by layout id and component, and the cast relies
    // on that layout mapping to this class.
    return (ViewMenuListItemBinding)bind(component, view, R.layout.view_menu_list_item);
  }
}
