/*
 * Gives typed access to the views of the notification setting layout plus one bindable flag,
 * isLoading. The views are a receive checkbox, an alert options field, an all-day checkbox, start
 * and end time buttons, a weekday field, two dividers, a toolbar and a loading indicator.
 * Instances come from the inflate overloads, which build R.layout.fragment_notification_setting,
 * or from bind, which wraps an existing tree. Forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The form views have no binding expressions here and are
 * only exposed as fields fixed by the constructor; isLoading changes only through the abstract
 * setter.
 */
package vn.pelrevex.feature.notification.databinding;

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
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.form.FormCheckboxView;
import vn.pelrevex.common.views.form.FormTextButtonView;
import vn.pelrevex.common.views.form.FormTextView;
import vn.pelrevex.feature.notification.R;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final FormTextView alertOptions;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MaterialDivider dividerAlertOptions;

  @NonNull
  public final MaterialDivider dividerIsReceived;

  @NonNull
  public final FormTextButtonView fieldEndTime;

  @NonNull
  public final FormCheckboxView fieldIsReceived;

  @NonNull
  public final FormCheckboxView fieldIsReceivedAllDay;

  @NonNull
  public final FormTextButtonView fieldStartTime;

  @NonNull
  public final FormTextView fieldWeekday;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for isLoading, read by getIsLoading. Only the subclass setter also marks it
   * dirty and requests a rebind, so a direct write would not reach the views until some other
   * change triggers a pass.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The parameters are in field-name order, and each one is stored in the final field of the same
   * name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTextView alertOptions, AppBarLayout appBarLayout,
      ConstraintLayout contextView, MaterialDivider dividerAlertOptions,
      MaterialDivider dividerIsReceived, FormTextButtonView fieldEndTime,
      FormCheckboxView fieldIsReceived, FormCheckboxView fieldIsReceivedAllDay,
      FormTextButtonView fieldStartTime, FormTextView fieldWeekday,
      LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertOptions = alertOptions;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dividerAlertOptions = dividerAlertOptions;
    this.dividerIsReceived = dividerIsReceived;
    this.fieldEndTime = fieldEndTime;
    this.fieldIsReceived = fieldIsReceived;
    this.fieldIsReceivedAllDay = fieldIsReceivedAllDay;
    this.fieldStartTime = fieldStartTime;
    this.fieldWeekday = fieldWeekday;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Implemented by the subclass, which sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent decides whether the inflated root is added to parent;
    // when it is false, a non-null parent still supplies the root's layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout through the base class and returns the result typed as this binding.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    // Wraps a view already built from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class result to this layout's binding type.
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
