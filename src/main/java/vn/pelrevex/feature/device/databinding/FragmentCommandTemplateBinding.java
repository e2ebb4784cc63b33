/*
 * Holds the views of the command-template layout as public final fields: an app bar and toolbar, a
 * container, a list and a loading indicator. It also holds the bindable hasItems and isLoading
 * flags, whose setters a subclass implements. The static inflate overloads build the tree from
 * R.layout.fragment_command_template, and bind wraps a tree already built from it; overloads
 * without a component use DataBindingUtil's default.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

public abstract class FragmentCommandTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Protected so subclass setters write them directly; the getters return the last stored values,
   * false before any call.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The five view arguments all have different types, so a subclass that casts an array entry into
   * the wrong slot fails when it casts, instead of wiring the wrong view.
   */
  protected FragmentCommandTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so each implementation decides how the value reaches the views; the matching getter
   * does not trigger a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; either way the binding covers the
   * layout's own root view.
   */
  @NonNull
  public static FragmentCommandTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandTemplateBinding>inflateInternal(inflater, R.layout.fragment_command_template, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is unattached and has no container layout parameters.
   */
  @NonNull
  public static FragmentCommandTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandTemplateBinding>inflateInternal(inflater, R.layout.fragment_command_template, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from fragment_command_template.
   */
  public static FragmentCommandTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandTemplateBinding)bind(component, view, R.layout.fragment_command_template);
  }
}
