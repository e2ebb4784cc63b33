/*
 * Declares the data-binding class for the bottom_sheet_modal_data_log layout: nine view fields
 * plus two bindable booleans, hasItems and isLoading, that layout expressions can read. The
 * setters are abstract, so a concrete subclass decides how a change reaches the views; the getters
 * here only return the stored fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * are not deprecated use DataBindingUtil's default component.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class BottomSheetModalDataLogBinding extends ViewDataBinding {
  public final LinearLayout actionButtons;

  public final MapControlAddressView addressView;

  public final LinearLayout bottomSheetLayout;

  public final MaterialButton btnClose;

  public final ConstraintLayout handleView;

  public final MaterialTextView headerTitle;

  public final ConstraintLayout headerView;

  public final FragmentContainerView mapView;

  public final MaterialDivider searchDivider;

  /**
   * Starts as false until setHasItems is called, since a Java boolean field defaults to false.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and is not used anywhere else in this
   * class.
   */
  protected BottomSheetModalDataLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, MapControlAddressView addressView, LinearLayout bottomSheetLayout,
      MaterialButton btnClose, ConstraintLayout handleView, MaterialTextView headerTitle,
      ConstraintLayout headerView, FragmentContainerView mapView, MaterialDivider searchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.addressView = addressView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.handleView = handleView;
    this.headerTitle = headerTitle;
    this.headerView = headerView;
    this.mapView = mapView;
    this.searchDivider = searchDivider;
  }

  /**
   * There is no body here; getHasItems below reads mHasItems, so an implementation must store into
   * that field for the getter to reflect the new value.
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
   * With no root, the inflated views are not attached anywhere; the caller places getRoot into a
   * hierarchy.
   */
  public static BottomSheetModalDataLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDataLogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetModalDataLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_data_log, null, false, component);
  }

  public static BottomSheetModalDataLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDataLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetModalDataLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_data_log, root, attachToRoot, component);
  }

  public static BottomSheetModalDataLogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDataLogBinding bind(View view, Object component) {
    // Casts the base result to this type; the layout id tells ViewDataBinding which binding to
    // build for view.
    return (BottomSheetModalDataLogBinding)bind(component, view, R.layout.bottom_sheet_modal_data_log);
  }
}
