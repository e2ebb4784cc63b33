/*
 * Holds typed references to the views of the profile update layout, plus two bindable flags,
 * hasItems and isLoading. Its static factories inflate fragment_profile_update or attach to a view
 * already inflated from it, both through ViewDataBinding with that layout id. The concrete
 * subclass fills the final fields through the protected constructor. The flags are read here and
 * written only by the subclass setters.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Abstract, so callers use this type while the runtime supplies the matching implementation. The
 * view fields are final and set once at construction.
 */
public abstract class FragmentProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout avatarSection;

  @NonNull
  public final MaterialButton btnBackToLogin2;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final RelativeLayout welcomeTextView;

  /**
   * Backing value of the hasItems variable; it is false until the subclass setter writes it.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value of the isLoading variable; it is false until the subclass setter writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields tracked, and the subclass passes zero.
   * Many arguments share a type, so keep them in field order to avoid binding a field to the wrong
   * view.
   */
  protected FragmentProfileUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ShapeableImageView avatarImage,
      ConstraintLayout avatarSection, MaterialButton btnBackToLogin2, MaterialButton btnSubmit,
      ConstraintLayout contextView, TextView hintTextView, LoadingIndicatorView loadingIndicator,
      ConstraintLayout loginForm, TextInputLayout textInputLayout, MaterialToolbar topAppBar,
      TextView tvAccountName, TextView tvHello, TextInputEditText txtPhone,
      RelativeLayout welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.avatarSection = avatarSection;
    this.btnBackToLogin2 = btnBackToLogin2;
    this.btnSubmit = btnSubmit;
    this.contextView = contextView;
    this.hintTextView = hintTextView;
    this.loadingIndicator = loadingIndicator;
    this.loginForm = loginForm;
    this.textInputLayout = textInputLayout;
    this.topAppBar = topAppBar;
    this.tvAccountName = tvAccountName;
    this.tvHello = tvHello;
    this.txtPhone = txtPhone;
    this.welcomeTextView = welcomeTextView;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setHasItems(boolean hasItems);

  /**
   * Returns the stored flag without reading any view.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_update and returns its binding; the type argument fixes the
    // generic return type.
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_profile_update, with the default component.
   */
  public static FragmentProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (FragmentProfileUpdateBinding)bind(component, view, R.layout.fragment_profile_update);
  }
}
