/*
 * Declares the typed views of the link-email layout and the bindable isLoading flag, and offers
 * static factories that create the binding or attach it to an existing view. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.fragment_link_email, and each bind
 * overload funnels into ViewDataBinding.bind with the same layout. The overloads without a
 * component pass DataBindingUtil's default component. setIsLoading is left abstract, and
 * FragmentLinkEmailBindingImpl turns each change into a dirty bit and a rebind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_link_email (the link-email form). Every view field is set once
 * in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class FragmentLinkEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnRemoveEmail;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MaterialTextView hintInfo;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtEmail;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * FragmentLinkEmailBindingImpl passes 0. The view parameters follow the field names in
   * alphabetical order, and the subclass passes slots of its bindings array by position, so the
   * two must stay in step.
   */
  protected FragmentLinkEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnRemoveEmail, MaterialButton btnSave,
      ConstraintLayout contextView, MaterialTextView hintInfo,
      LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar,
      TextInputEditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnRemoveEmail = btnRemoveEmail;
    this.btnSave = btnSave;
    this.contextView = contextView;
    this.hintInfo = hintInfo;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
    this.txtEmail = txtEmail;
  }

  /**
   * Returns the last value given to setIsLoading, or false before any call, since a boolean field
   * starts out false.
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
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the inflated binding come back as this class, and the layout ID
    // fixes which layout is inflated.
    return ViewDataBinding.<FragmentLinkEmailBinding>inflateInternal(inflater, R.layout.fragment_link_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new tree is attached to no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLinkEmailBinding>inflateInternal(inflater, R.layout.fragment_link_email, null, false, component);
  }

  public static FragmentLinkEmailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_link_email for the cast to hold.
   */
  @Deprecated
  public static FragmentLinkEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to build for the given view.
    return (FragmentLinkEmailBinding)bind(component, view, R.layout.fragment_link_email);
  }
}
