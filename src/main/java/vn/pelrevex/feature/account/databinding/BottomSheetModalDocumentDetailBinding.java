/*
 * Declares the typed view fields and two bindable flags, hasItems and isLoading, for the
 * document-detail bottom-sheet form. The class is abstract, so a subclass must implement the two
 * setters. Every inflate overload and both bind overloads go through ViewDataBinding with the
 * document-detail layout id. Each passes either DataBindingUtil's default component or one given
 * by the caller. The view fields are final and are set once in the constructor.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public abstract class BottomSheetModalDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputTextView description;

  @NonNull
  public final FormInputTextSelectView device;

  @NonNull
  public final FormInputTextView documentNo;

  @NonNull
  public final FormInputTextSelectView documentType;

  @NonNull
  public final FormInputTextSelectView expiredDate;

  @NonNull
  public final FormInputSwitchView isRemind;

  @NonNull
  public final FormInputTextView issuedBy;

  @NonNull
  public final FormInputTextSelectView issuedDate;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextUnitView remindBeforeDays;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value returned by getIsLoading, marked as the bindable property isLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetModalDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomSheetLayout,
      ConstraintLayout contextView, FormInputTextView description, FormInputTextSelectView device,
      FormInputTextView documentNo, FormInputTextSelectView documentType,
      FormInputTextSelectView expiredDate, FormInputSwitchView isRemind,
      FormInputTextView issuedBy, FormInputTextSelectView issuedDate,
      LoadingIndicatorView loadingIndicator, FormInputTextView name,
      FormInputTextUnitView remindBeforeDays, ScrollView scrollView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contextView = contextView;
    this.description = description;
    this.device = device;
    this.documentNo = documentNo;
    this.documentType = documentType;
    this.expiredDate = expiredDate;
    this.isRemind = isRemind;
    this.issuedBy = issuedBy;
    this.issuedDate = issuedDate;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.remindBeforeDays = remindBeforeDays;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract: the subclass decides how a new value is stored and shown. getHasItems only reads
   * mHasItems, so it reports whatever the subclass last stored there.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Same pattern as setHasItems, for the loading flag that getIsLoading reads back.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the document-detail layout under root, attaching only when
    // attachToRoot is true, and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetModalDocumentDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach set to false, so the returned binding's root view is detached.
    return ViewDataBinding.<BottomSheetModalDocumentDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_document_detail, null, false, component);
  }

  public static BottomSheetModalDocumentDetailBinding bind(@NonNull View view) {
    // Uses the default component. Unlike the inflate methods, its return type carries no @NonNull
    // annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDocumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the returned
    // ViewDataBinding to this type.
    return (BottomSheetModalDocumentDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_document_detail);
  }
}
