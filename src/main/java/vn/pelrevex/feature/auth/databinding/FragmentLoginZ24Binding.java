/*
 * Holds typed references to the views of the login layout and one bindable loading flag. Its
 * static factories inflate fragment_login_z24 or attach to a view already inflated from it, and
 * both paths go through ViewDataBinding with that layout id. The library then builds the concrete
 * subclass, whose constructor fills the final view fields through the protected constructor here.
 * The flag is read with getIsLoading; writing it is left to the subclass, which also schedules a
 * rebind.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Abstract, so callers work with this type while the runtime supplies the implementation matching
 * the layout. Each view field is final and is set once, so it keeps pointing at the view found
 * when the binding was built.
 */
public abstract class FragmentLoginZ24Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assistantSection;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnHotline;

  @NonNull
  public final MaterialButton btnHotlineTechnical;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final ImageView btnTaxi;

  @NonNull
  public final MaterialTextView companyName;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ConstraintLayout hotlineSection;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout loginStack;

  @NonNull
  public final ConstraintLayout logoView;

  @NonNull
  public final RelativeLayout taxiSection;

  @NonNull
  public final TextInputLayout textInputLayoutAccount;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final MaterialTextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputEditText txtPassword;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero. Several arguments share a type, so a swapped argument would still compile but would
   * point a field at the wrong view.
   */
  protected FragmentLoginZ24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assistantSection, ConstraintLayout bottomView, Button btnForgot,
      MaterialButton btnHotline, MaterialButton btnHotlineTechnical, MaterialButton btnLogin,
      MaterialButton btnPrivacyPolicy, MaterialButton btnScanLogin, MaterialButton btnSwitchAccount,
      ImageView btnTaxi, MaterialTextView companyName, ConstraintLayout contextView,
      ConstraintLayout hotlineSection, ImageView imgLogo, LoadingIndicatorView loadingIndicator,
      LinearLayout loginStack, ConstraintLayout logoView, RelativeLayout taxiSection,
      TextInputLayout textInputLayoutAccount, TextInputLayout textInputLayoutPassword,
      MaterialTextView textViewVersion, TextInputEditText txtAccount, TextView txtError,
      TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantSection = assistantSection;
    this.bottomView = bottomView;
    this.btnForgot = btnForgot;
    this.btnHotline = btnHotline;
    this.btnHotlineTechnical = btnHotlineTechnical;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.btnTaxi = btnTaxi;
    this.companyName = companyName;
    this.contextView = contextView;
    this.hotlineSection = hotlineSection;
    this.imgLogo = imgLogo;
    this.loadingIndicator = loadingIndicator;
    this.loginStack = loginStack;
    this.logoView = logoView;
    this.taxiSection = taxiSection;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value stored, or false before any call; no view is read.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic inflateInternal call.
    return ViewDataBinding.<FragmentLoginZ24Binding>inflateInternal(inflater, R.layout.fragment_login_z24, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginZ24Binding>inflateInternal(inflater, R.layout.fragment_login_z24, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_login_z24; it applies the default
   * component.
   */
  public static FragmentLoginZ24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginZ24Binding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding found by layout id, so the cast narrows it
    // to this type.
    return (FragmentLoginZ24Binding)bind(component, view, R.layout.fragment_login_z24);
  }
}
