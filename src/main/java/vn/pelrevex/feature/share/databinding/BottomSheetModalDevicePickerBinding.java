/*
 * Declares the view fields for bottom_sheet_modal_device_picker: the sheet root, handle, list,
 * loading indicator and the search input with its layout and clear button. It also holds the
 * hasItems and isLoading flags. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads to ViewDataBinding.bind with the same id. Each result is
 * returned as this type. The flags are written only by the subclass setters; the getters return
 * the last stored value.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

/**
 * Holds the views of bottom_sheet_modal_device_picker (search box and device list) plus the
 * hasItems and isLoading flags. The subclass turns the flags into view visibility.
 */
public abstract class BottomSheetModalDevicePickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  /**
   * false until setHasItems runs.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * false until setIsLoading runs.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive in alphabetical field order after the local field count, and each is stored
   * as given.
   */
  protected BottomSheetModalDevicePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClearSearch,
      MaterialCardView handleView, RecyclerView itemList, LoadingIndicatorView loadingIndicator,
      TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.handleView = handleView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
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
  public static BottomSheetModalDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_modal_device_picker with the given component.
    return ViewDataBinding.<BottomSheetModalDevicePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDevicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout params of the layout's root view.
    return ViewDataBinding.<BottomSheetModalDevicePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_picker, null, false, component);
  }

  /**
   * Expects the root view of bottom_sheet_modal_device_picker and uses the default binding component.
   */
  public static BottomSheetModalDevicePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDevicePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the result to this type.
    return (BottomSheetModalDevicePickerBinding)bind(component, view, R.layout.bottom_sheet_modal_device_picker);
  }
}
