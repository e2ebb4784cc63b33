/*
 * Holds view references for a login layout: account and password fields, login, scan and
 * switch-account buttons, an error text, contact views and a loading indicator. It also holds one
 * bindable isLoading flag, whose setter is left to a subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_five. The
 * overloads that take no component supply one from DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactAddressView;
import vn.pelrevex.feature.auth.common.ContactEmailView;
import vn.pelrevex.feature.auth.common.ContactPhoneView;

public abstract class FragmentLoginFiveBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a binding always points
   * at the views of the layout it was created from.
   */
  @NonNull
  public final ConstraintLayout assistantSection;

  @NonNull
  public final MaterialCardView btnFacebook;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final ContactAddressView contactAddressView;

  @NonNull
  public final ContactEmailView contactEmailView;

  @NonNull
  public final ContactPhoneView contactPhoneView;

  @NonNull
  public final LinearLayout contactSocialView;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout loginStack;

  @NonNull
  public final ConstraintLayout logoView;

  @NonNull
  public final TextInputLayout textInputLayoutAccount;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Holds the isLoading value. getIsLoading reads it directly, so it returns the last value stored
   * by the subclass setter even before a pending rebind has applied it to the views.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The view parameters follow the alphabetical order of the field names, and several share a
   * type: three MaterialButtons, two TextInputLayouts, two TextInputEditTexts, three LinearLayouts
   * and three ConstraintLayouts. A reordered argument list could therefore compile and bind fields
   * to the wrong views.
   */
  protected FragmentLoginFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assistantSection, MaterialCardView btnFacebook, Button btnForgot,
      MaterialButton btnLogin, MaterialButton btnScanLogin, MaterialButton btnSwitchAccount,
      ContactAddressView contactAddressView, ContactEmailView contactEmailView,
      ContactPhoneView contactPhoneView, LinearLayout contactSocialView, LinearLayout contactView,
      ConstraintLayout contextView, ImageView imgLogo, LoadingIndicatorView loadingIndicator,
      LinearLayout loginStack, ConstraintLayout logoView, TextInputLayout textInputLayoutAccount,
      TextInputLayout textInputLayoutPassword, TextView textViewVersion,
      TextInputEditText txtAccount, TextView txtError, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantSection = assistantSection;
    this.btnFacebook = btnFacebook;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.contactAddressView = contactAddressView;
    this.contactEmailView = contactEmailView;
    this.contactPhoneView = contactPhoneView;
    this.contactSocialView = contactSocialView;
    this.contactView = contactView;
    this.contextView = contextView;
    this.imgLogo = imgLogo;
    this.loadingIndicator = loadingIndicator;
    this.loginStack = loginStack;
    this.logoView = logoView;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
  }

  /**
   * The subclass implementation decides how a new value is recorded and how it reaches the views.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root. With a
   * null root, the binding's view is left detached.
   */
  @NonNull
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginFiveBinding>inflateInternal(inflater, R.layout.fragment_login_five, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginFiveBinding>inflateInternal(inflater, R.layout.fragment_login_five, null, false, component);
  }

  @NonNull
  public static FragmentLoginFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that has already been inflated. The cast assumes that view's
   * layout id maps to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginFiveBinding)bind(component, view, R.layout.fragment_login_five);
  }
}
