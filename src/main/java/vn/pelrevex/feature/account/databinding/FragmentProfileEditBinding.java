/*
 * Declares the typed views of the profile edit layout together with the bindable isLoading flag,
 * and offers static factories that create the binding or attach it to an existing view. The views
 * include three FormInputTextView inputs, a FormInputTextPhoneView, the avatar image with its
 * change button, a scroll view and the app bar chrome. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile_edit, and the bind overloads into
 * ViewDataBinding.bind with the same layout. The versions without a component use
 * DataBindingUtil's default component. setIsLoading is abstract, so a subclass decides how a
 * change reaches the views.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextPhoneView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Typed view holder for fragment_profile_edit (the profile form). Every view field is set once in
 * the constructor and is never null; the variables change only through the setters the subclass
 * implements.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton btnChangeAvatar;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputTextView email;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * The name input is a FormInputTextView like address and email, while phone below uses the
   * separate FormInputTextPhoneView type.
   */
  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextPhoneView phone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The eleven view parameters follow the field names in alphabetical order, from address to
   * topAppBar. A subclass must pass its views in exactly this order, since all of them are typed
   * views and a swap of two same-typed inputs such as name and email would still compile.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormInputTextView address, AppBarLayout appBarLayout, ImageView avatarImage,
      MaterialButton btnChangeAvatar, ConstraintLayout contextView, FormInputTextView email,
      LoadingIndicatorView loadingIndicator, FormInputTextView name, FormInputTextPhoneView phone,
      ScrollView scrollView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.btnChangeAvatar = btnChangeAvatar;
    this.contextView = contextView;
    this.email = email;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.phone = phone;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns false until setIsLoading is first called, since a boolean field starts out false.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, passing root and attachToRoot on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the inflated binding as this class, and the layout ID selects
    // fragment_profile_edit.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a tree attached to no parent and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  public static FragmentProfileEditBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_profile_edit for the cast to hold.
   */
  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout ID around the given view.
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
