/*
 * Declares the binding for a weekday schedule row, exposing its switch and title views and holding
 * a ScheduleWeekdaySelect model that subclasses set. Every inflate overload ends in
 * inflateInternal with the same layout, and both bind overloads cast the binding made for an
 * existing view. The overloads without a component argument pass the default one from
 * DataBindingUtil.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect;
import vn.pelrevex.feature.notification.R;

public abstract class ViewItemScheduleWeekdayListBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial checkBox;

  @NonNull
  public final MaterialTextView title;

  /**
   * Set through setViewModel in the subclass; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected ScheduleWeekdaySelect mViewModel;

  protected ViewItemScheduleWeekdayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial checkBox, MaterialTextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ViewItemScheduleWeekdayListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ScheduleWeekdaySelect viewModel);

  @Nullable
  public ScheduleWeekdaySelect getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemScheduleWeekdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemScheduleWeekdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemScheduleWeekdayListBinding>inflateInternal(inflater, R.layout.view_item_schedule_weekday_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemScheduleWeekdayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemScheduleWeekdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any ViewGroup
    // and the caller must attach it.
    return ViewDataBinding.<ViewItemScheduleWeekdayListBinding>inflateInternal(inflater, R.layout.view_item_schedule_weekday_list, null, false, component);
  }

  public static ViewItemScheduleWeekdayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemScheduleWeekdayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to carry a binding of this type for
    // view_item_schedule_weekday_list.
    return (ViewItemScheduleWeekdayListBinding)bind(component, view, R.layout.view_item_schedule_weekday_list);
  }
}
