/*
 * Exposes the views of the device-action layout, including two FormInfoTextView fields, imeiView
 * and simNoView, alongside the list, loading indicator and app bar. It also declares the bindable
 * hasItems and isLoading flags, whose setters a subclass implements. The static inflate overloads
 * build the tree from R.layout.fragment_device_action, and bind wraps a tree already built from
 * it; calls without a component use DataBindingUtil's default.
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
import vn.pelrevex.common.views.form.FormInfoTextView;
import vn.pelrevex.feature.device.R;

public abstract class FragmentDeviceActionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInfoTextView imeiView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInfoTextView simNoView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Written directly by the subclass setter; getHasItems returns the stored value, false until the
   * first set.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * imeiView and simNoView share a type, so swapping those two arguments would compile but cross
   * the fields; the subclass must keep this order.
   */
  protected FragmentDeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, FormInfoTextView imeiView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, FormInfoTextView simNoView,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.imeiView = imeiView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.simNoView = simNoView;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only reads the field.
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
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * detached.
   */
  @NonNull
  public static FragmentDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceActionBinding>inflateInternal(inflater, R.layout.fragment_device_action, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceActionBinding>inflateInternal(inflater, R.layout.fragment_device_action, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_device_action.
   */
  public static FragmentDeviceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceActionBinding)bind(component, view, R.layout.fragment_device_action);
  }
}
