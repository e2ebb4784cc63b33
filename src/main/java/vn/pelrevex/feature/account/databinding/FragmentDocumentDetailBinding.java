/*
 * Declares the typed view holder for the fragment_document_detail layout. It exposes the app bar,
 * a scroll view, form inputs (text, select and phone fields for parent account, username, name,
 * password and its repeat, time zone, role, phone, address and description) and a loading
 * indicator, plus bindable hasItems and isLoading flags. The inflate and bind factories pass this
 * layout id to ViewDataBinding and cast the result. A subclass provides the located views through
 * the protected constructor and implements both setters, so flag changes reach the views only as
 * that subclass decides.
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

public abstract class FragmentDocumentDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextSelectView timeZone;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final FormInputTextView username;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormInputTextView address, AppBarLayout appBarLayout,
      ConstraintLayout contextView, FormInputTextView description,
      LoadingIndicatorView loadingIndicator, FormInputTextView name,
      FormInputTextSelectView parentAccount, FormInputTextView password,
      FormInputTextView passwordRepeat, FormInputTextPhoneView phone,
      FormInputTextSelectView role, ScrollView scrollView, FormInputTextSelectView timeZone,
      MaterialToolbar topAppBar, FormInputTextView username) {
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

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Returns the stored flag as last set, whether or not a binding pass has run since.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract, so dirty marking, notification and rebinding are left to the subclass.
   */
  public abstract void setHasItems(boolean hasItems);

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds fragment_document_detail against root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, null, false, component);
  }

  public static FragmentDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_document_detail hierarchy, since
    // bind is asked for that layout id.
    return (FragmentDocumentDetailBinding)bind(component, view, R.layout.fragment_document_detail);
  }
}
