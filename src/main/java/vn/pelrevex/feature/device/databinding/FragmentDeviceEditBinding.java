/*
 * Declares typed handles for the views of the fragment_device_edit layout and three bindable
 * booleans: isLoading, isCanEditPlate and isCanEditSimNo. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views. The getters only return the protected fields.
 * Static inflate factories build a new view tree together with its binding, and bind attaches a
 * binding to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package vn.pelrevex.feature.device.databinding;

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
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.form.FormInputIconSelectView;
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Every view handle is final and non-null and is assigned once in the constructor. The three
 * protected booleans keep Java's default of false until a setter runs.
 */
public abstract class FragmentDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextUnitView alertForgetDuration;

  @NonNull
  public final FormInputSwitchView alertForgetEnable;

  @NonNull
  public final FormInputSwitchView alertSpeedEnable;

  @NonNull
  public final FormInputTextUnitView alertSpeedValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputIconSelectView iconSelect;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextView plate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextNumberView simNo;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for setIsLoading. It is protected so the subclass setter can write it directly,
   * and getIsLoading reads it without triggering any view refresh.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsCanEditPlate;

  @Bindable
  protected boolean mIsCanEditSimNo;

  protected FragmentDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormInputTextUnitView alertForgetDuration, FormInputSwitchView alertForgetEnable,
      FormInputSwitchView alertSpeedEnable, FormInputTextUnitView alertSpeedValue,
      AppBarLayout appBarLayout, ConstraintLayout contextView, FormInputIconSelectView iconSelect,
      LoadingIndicatorView loadingIndicator, FormInputTextView name, FormInputTextView plate,
      ScrollView scrollView, FormInputTextNumberView simNo, MaterialToolbar topAppBar) {
    // The root view and the count of observed local fields go to ViewDataBinding before any view
    // handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertForgetDuration = alertForgetDuration;
    this.alertForgetEnable = alertForgetEnable;
    this.alertSpeedEnable = alertSpeedEnable;
    this.alertSpeedValue = alertSpeedValue;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.iconSelect = iconSelect;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.plate = plate;
    this.scrollView = scrollView;
    this.simNo = simNo;
    this.topAppBar = topAppBar;
  }

  /**
   * getIsLoading reflects the last setter call at once, even before the views have caught up with
   * it.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsCanEditPlate(boolean isCanEditPlate);

  public boolean getIsCanEditPlate() {
    return mIsCanEditPlate;
  }

  public abstract void setIsCanEditSimNo(boolean isCanEditSimNo);

  public boolean getIsCanEditSimNo() {
    return mIsCanEditSimNo;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater. This
   * overload delegates with the default component.
   */
  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_device_edit and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root carries no parent layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_device_edit, using the default component.
   */
  @NonNull
  public static FragmentDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_device_edit.
    return (FragmentDeviceEditBinding)bind(component, view, R.layout.fragment_device_edit);
  }
}
