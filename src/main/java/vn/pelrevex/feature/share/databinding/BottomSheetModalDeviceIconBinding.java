/*
 * Declares the view fields and the two bindable flags for bottom_sheet_modal_device_icon, plus
 * factory methods that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, with the
 * layout id. Each result is returned as this type. Callers read views through the public fields
 * and change the flags only through the abstract setters.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

/**
 * Holds the views of bottom_sheet_modal_device_icon (the device icon picker sheet) plus the
 * hasItems and isLoading flags. The subclass turns the flags into view visibility.
 */
public abstract class BottomSheetModalDeviceIconBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * Written by the subclass setters; reads false until a setter runs.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The local field count goes to ViewDataBinding; the views are stored as given.
   */
  protected BottomSheetModalDeviceIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialCardView handleView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.handleView = handleView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static BottomSheetModalDeviceIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDeviceIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_modal_device_icon with the given component.
    return ViewDataBinding.<BottomSheetModalDeviceIconBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDeviceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDeviceIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout params of the layout's root view.
    return ViewDataBinding.<BottomSheetModalDeviceIconBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_icon, null, false, component);
  }

  /**
   * Expects the root view of bottom_sheet_modal_device_icon and uses the default binding component.
   */
  public static BottomSheetModalDeviceIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDeviceIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the result to this type.
    return (BottomSheetModalDeviceIconBinding)bind(component, view, R.layout.bottom_sheet_modal_device_icon);
  }
}
