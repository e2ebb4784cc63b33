/*
 * Declares the views of the fuel-change bottom sheet layout as final public fields, along with two
 * bindable booleans, hasItems and isLoading. The layout includes two FragmentContainerView hosts
 * and an address view. The static inflate and bind factories create the concrete binding for
 * bottom_sheet_modal_fuel_change through ViewDataBinding's inflateInternal and bind methods. The
 * concrete subclass supplies the setters and the constructor arguments. Callers reach views
 * through these fields rather than by looking up ids.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.map.MapControlAddressView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalFuelChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final MapControlAddressView addressView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView errorPanoramaText;

  @NonNull
  public final ConstraintLayout handleView;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Holds a fragment container. The fragment placed inside it is managed by the caller, not by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final MaterialDivider searchDivider;

  /**
   * A second fragment container, separate from mapView. The two are distinct slots and are not
   * interchangeable.
   */
  @NonNull
  public final FragmentContainerView streetView;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives the 11 views in a fixed order. A subclass must pass each slot as the matching type.
   */
  protected BottomSheetModalFuelChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, MapControlAddressView addressView,
      LinearLayout bottomSheetLayout, MaterialButton btnClose, TextView errorPanoramaText,
      ConstraintLayout handleView, MaterialTextView headerTitle, ConstraintLayout headerView,
      FragmentContainerView mapView, MaterialDivider searchDivider,
      FragmentContainerView streetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.addressView = addressView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.errorPanoramaText = errorPanoramaText;
    this.handleView = handleView;
    this.headerTitle = headerTitle;
    this.headerView = headerView;
    this.mapView = mapView;
    this.searchDivider = searchDivider;
    this.streetView = streetView;
  }

  /**
   * Returns the last stored value without any rebind logic.
   */
  public boolean getHasItems() {
    return this.mHasItems;
  }

  /**
   * Abstract so the subclass decides whether storing a value also marks it dirty.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static BottomSheetModalFuelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalFuelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates bottom_sheet_modal_fuel_change, so the resulting binding type matches the
    // layout.
    return ViewDataBinding.<BottomSheetModalFuelChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_fuel_change, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalFuelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that uses no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalFuelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<BottomSheetModalFuelChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_fuel_change, null, false, component);
  }

  @NonNull
  public static BottomSheetModalFuelChangeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalFuelChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view built from this layout id.
    return (BottomSheetModalFuelChangeBinding)bind(component, view, R.layout.bottom_sheet_modal_fuel_change);
  }
}
