/*
 * Holds typed references to the views of the sub-account reset-password layout, plus one bindable
 * flag, isLoading, and offers the static ways to get a binding for that layout. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call inflateInternal or bind with
 * R.layout.fragment_business_user_reset_password, so the data binding runtime chooses the object
 * that is returned. isLoading is read through getIsLoading and written through the abstract
 * setIsLoading, which the concrete class implements by storing mIsLoading and scheduling a rebind.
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
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Typed view holder for fragment_business_user_reset_password (the reset-password form for a sub-
 * account). Every view field is set once in the constructor and is never null; the variables
 * change only through the setters the subclass implements.
 */
public abstract class FragmentBusinessUserResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The ConstraintLayout with id contextView. The concrete class fills it from slot 3 and the root
   * layout from slot 0, so this is not the binding's root view.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * The one view whose state the binding changes by itself: the concrete class updates it from
   * isLoading during executeBindings.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView newPassword;

  @NonNull
  public final FormInputTextSelectView targetAccount;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the runtime watches for this binding; the
   * concrete class passes 0. The view arguments arrive already cast from the slots that
   * mapBindings filled.
   */
  protected FragmentBusinessUserResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FormInputTextView newPassword,
      FormInputTextSelectView targetAccount, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.newPassword = newPassword;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The concrete class writes the value to mIsLoading before it marks its dirty bit, so
   * getIsLoading returns the new value at once, even before the views are rebound.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component reaches inflateInternal unchanged. The non-deprecated overload above supplies
   * DataBindingUtil.getDefaultComponent() in this position.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_business_user_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the tree gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_business_user_reset_password, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentBusinessUserResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_business_user_reset_password for the cast to hold.
   */
  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessUserResetPasswordBinding)bind(component, view, R.layout.fragment_business_user_reset_password);
  }
}
