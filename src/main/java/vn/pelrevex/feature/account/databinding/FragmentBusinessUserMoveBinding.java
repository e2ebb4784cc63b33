/*
 * Gives typed access to the views of the fragment_business_user_move layout, which has two select
 * inputs, a toolbar, an app bar and a loading indicator. It also holds a bindable isLoading flag.
 * inflate builds the view tree from the layout, and bind wraps an existing root view. Both yield a
 * concrete subclass that passes the views it finds to the constructor below. The subclass's
 * setIsLoading changes isLoading and schedules the indicator update, and getIsLoading reads it.
 */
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

public abstract class FragmentBusinessUserMoveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextSelectView moveAccount;

  @NonNull
  public final FormInputTextSelectView targetAccount;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Keeps each view passed in by the subclass in a final field. _localFieldCount goes to
   * ViewDataBinding for tracking observable fields.
   */
  protected FragmentBusinessUserMoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FormInputTextSelectView moveAccount,
      FormInputTextSelectView targetAccount, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.moveAccount = moveAccount;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value and request a rebind, so the views change only later.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload. The view is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_user_move, using the given component for the binding adapters.
    return ViewDataBinding.<FragmentBusinessUserMoveBinding>inflateInternal(inflater, R.layout.fragment_business_user_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<FragmentBusinessUserMoveBinding>inflateInternal(inflater, R.layout.fragment_business_user_move, null, false, component);
  }

  public static FragmentBusinessUserMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessUserMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the fragment_business_user_move layout id, so view must be that
    // layout's root.
    return (FragmentBusinessUserMoveBinding)bind(component, view, R.layout.fragment_business_user_move);
  }
}
