/*
 * Holds typed view references and two bindable flags for the forgot-password layout, and leaves
 * the flag setters for a subclass to implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_forgot_password. The overloads
 * that take no component supply one from DataBindingUtil.getDefaultComponent(). Callers reach the
 * app bar, email field, buttons and loading indicator through the instance these methods return.
 */
package vn.pelrevex.feature.auth.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBackToLogin;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtEmail;

  /**
   * These hold the isLoading and hasItems values. The getters read them directly, and the subclass
   * setters write them.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mHasItems;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The two MaterialButton parameters
   * have the same type, so swapping btnBackToLogin and btnSubmit would still compile and would
   * quietly bind each field to the other button.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnBackToLogin, MaterialButton btnSubmit,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      ConstraintLayout loginForm, TextInputLayout textInputLayout, MaterialToolbar topAppBar,
      TextInputEditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBackToLogin = btnBackToLogin;
    this.btnSubmit = btnSubmit;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.loginForm = loginForm;
    this.textInputLayout = textInputLayout;
    this.topAppBar = topAppBar;
    this.txtEmail = txtEmail;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root. With a
   * null root, the binding's view is returned detached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument form with no parent, so the returned root is not attached to
   * any view group.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The cast in the two-argument form assumes that
   * view came from R.layout.fragment_forgot_password.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
