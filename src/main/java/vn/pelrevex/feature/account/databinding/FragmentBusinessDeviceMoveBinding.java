package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;

/**
 * Holds the views of R.layout.fragment_business_device_move and the isLoading variable. The view
 * fields are final and set once.
 */
public abstract class FragmentBusinessDeviceMoveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextSelectView moveDevice;

  @NonNull
  public final FormInputTextSelectView targetAccount;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Change this only through setIsLoading, so the rebind is scheduled.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * moveDevice and targetAccount share a type, so swapping their arguments compiles but binds each
   * field to the other view.
   */
  protected FragmentBusinessDeviceMoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FormInputTextSelectView moveDevice,
      FormInputTextSelectView targetAccount, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.moveDevice = moveDevice;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns false until setIsLoading is first called.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The parent supplies layout params even when attachToParent is false.
   */
  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessDeviceMoveBinding>inflateInternal(inflater, R.layout.fragment_business_device_move, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessDeviceMoveBinding>inflateInternal(inflater, R.layout.fragment_business_device_move, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_business_device_move.
   */
  @NonNull
  public static FragmentBusinessDeviceMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static FragmentBusinessDeviceMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBusinessDeviceMoveBinding)bind(component, view, R.layout.fragment_business_device_move);
  }
}
