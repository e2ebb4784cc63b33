/*
 * Gives typed access to the views of the fragment_business_user_add layout: text inputs, select
 * inputs and a phone input inside a scroll view, plus a toolbar and a loading indicator. It also
 * holds a bindable isLoading flag. inflate builds the view tree from the layout, and bind wraps a
 * view that already exists. Both return a concrete subclass that finds each view and passes it to
 * the constructor, which stores it in a final field. Reading isLoading goes through getIsLoading,
 * while changes go through the subclass's setIsLoading so that a rebind is scheduled.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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
import vn.pelrevex.feature.share.form.FormInputTextPhoneView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public abstract class FragmentBusinessUserAddBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputTextView description;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextSelectView parentAccount;

  @NonNull
  public final FormInputTextView password;

  @NonNull
  public final FormInputTextView passwordRepeat;

  @NonNull
  public final FormInputTextPhoneView phone;

  @NonNull
  public final FormInputTextSelectView role;

  /**
   * The scroll view holding the form. The subclass finds it by id, like the input fields.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextSelectView timeZone;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final FormInputTextView username;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores each view handed over by the subclass. Because the fields are final, each reference is
   * fixed for the life of the binding. _localFieldCount goes to ViewDataBinding for tracking
   * observable fields.
   */
  protected FragmentBusinessUserAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormInputTextView address, AppBarLayout appBarLayout,
      ConstraintLayout contextView, FormInputTextView description,
      LoadingIndicatorView loadingIndicator, FormInputTextView name,
      FormInputTextSelectView parentAccount, FormInputTextView password,
      FormInputTextView passwordRepeat, FormInputTextPhoneView phone, FormInputTextSelectView role,
      ScrollView scrollView, FormInputTextSelectView timeZone, MaterialToolbar topAppBar,
      FormInputTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.description = description;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.parentAccount = parentAccount;
    this.password = password;
    this.passwordRepeat = passwordRepeat;
    this.phone = phone;
    this.role = role;
    this.scrollView = scrollView;
    this.timeZone = timeZone;
    this.topAppBar = topAppBar;
    this.username = username;
  }

  /**
   * Implementations must store the value and schedule a rebind, because views are updated only
   * when the bindings run.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored value, not anything read from the views.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_user_add with the given component, which supplies the binding
    // adapters.
    return ViewDataBinding.<FragmentBusinessUserAddBinding>inflateInternal(inflater, R.layout.fragment_business_user_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is left detached.
    return ViewDataBinding.<FragmentBusinessUserAddBinding>inflateInternal(inflater, R.layout.fragment_business_user_add, null, false, component);
  }

  public static FragmentBusinessUserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessUserAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_business_user_add layout id, so view must be the root
    // of that layout.
    return (FragmentBusinessUserAddBinding)bind(component, view, R.layout.fragment_business_user_add);
  }
}
