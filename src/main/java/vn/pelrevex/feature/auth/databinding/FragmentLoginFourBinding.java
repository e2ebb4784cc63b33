/*
 * Holds typed references to the views of the fragment_login_four layout and one bindable flag,
 * isLoading, for a screen with account and password fields and login, forgot, scan, switch-account
 * and two hotline buttons. The static inflate and bind methods go through ViewDataBinding, which
 * builds the concrete subclass and passes the views it found into the protected constructor. After
 * that, callers change the loading state through setIsLoading, and getIsLoading reads back the
 * last value stored.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Binding for R.layout.fragment_login_four. Each final field is the view with the matching id; the
 * concrete subclass supplies the views and the isLoading behaviour.
 */
public abstract class FragmentLoginFourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnHotline;

  @NonNull
  public final MaterialButton btnHotlineTechnical;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Backs getIsLoading. The subclass's setIsLoading writes it and schedules the view update.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Called by the concrete subclass once every view has been found; the eleven views are stored
   * once in final fields, and _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentLoginFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgot, MaterialButton btnHotline, MaterialButton btnHotlineTechnical,
      MaterialButton btnLogin, MaterialButton btnScanLogin, MaterialButton btnSwitchAccount,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator, TextView textViewVersion,
      TextInputEditText txtAccount, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgot = btnForgot;
    this.btnHotline = btnHotline;
    this.btnHotlineTechnical = btnHotlineTechnical;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtPassword = txtPassword;
  }

  /**
   * Implementations store the value and make the loading indicator follow it on the next binding
   * pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the value last passed to setIsLoading, or false if it was never called, because a
   * boolean field starts as false.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates a new view tree with the default binding component; root may be null, and when
   * attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static FragmentLoginFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding both happen inside inflateInternal, keyed on
    // the layout id, so this method never constructs the subclass directly.
    return ViewDataBinding.<FragmentLoginFourBinding>inflateInternal(inflater, R.layout.fragment_login_four, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentLoginFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginFourBinding>inflateInternal(inflater, R.layout.fragment_login_four, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_login_four, using the default
   * binding component.
   */
  public static FragmentLoginFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_four, or the cast to this type fails.
    return (FragmentLoginFourBinding)bind(component, view, R.layout.fragment_login_four);
  }
}
