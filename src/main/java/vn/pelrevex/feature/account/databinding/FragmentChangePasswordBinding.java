/*
 * Holds typed references to the views of the change-password layout, plus the bindable isLoading
 * flag, and creates or attaches bindings for that layout. The short inflate and bind overloads
 * pass DataBindingUtil's default component to their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.fragment_change_password, so the data binding runtime
 * chooses the object that comes back. isLoading is read through getIsLoading; the abstract
 * setIsLoading is implemented by the concrete class, which stores mIsLoading and then schedules a
 * rebind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_change_password (the change-password form). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText confirmPassword;

  /**
   * The TextInputLayout around confirmPassword. The concrete class fills the edit text from slot 3
   * and this container from slot 4, so they are separate fields. newPassword and
   * newPasswordContainer follow the same pattern with slots 6 and 7.
   */
  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  /**
   * The ConstraintLayout with id contextView, taken from slot 5. The binding's root comes from
   * slot 0, so this is not the root view.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * The only view the binding updates by itself, from isLoading, when the concrete class runs
   * executeBindings.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount counts the observable fields the runtime watches; the concrete class passes
   * 0. The eight view arguments arrive already cast from the mapped slots.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextInputEditText confirmPassword,
      TextInputLayout confirmPasswordContainer, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, TextInputEditText newPassword,
      TextInputLayout newPasswordContainer, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.newPassword = newPassword;
    this.newPasswordContainer = newPasswordContainer;
    this.topAppBar = topAppBar;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The concrete class stores the value in mIsLoading before it flags the change, so getIsLoading
   * sees the new value before any rebind has happened.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to inflateInternal unchanged. The three-argument overload supplies the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with root null and attachToRoot false, so the tree has no parent layout parameters
   * until a caller adds it to a parent.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component, instead of inflating
   * a new one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_change_password for the cast to hold.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
