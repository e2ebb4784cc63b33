/*
 * Exposes the views of the user-role bottom sheet layout as final fields and keeps two bindable
 * flags, hasItems and isLoading, whose setters are left abstract. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with bottom_sheet_modal_user_role, and bind wraps a view already
 * inflated from that layout. The getters return the stored fields without reading any view.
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

public abstract class BottomSheetModalUserRoleBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * getHasItems returns false until a setter stores a value, since Java booleans default to false.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetModalUserRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialCardView handleView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator) {
    // Views come in already resolved from the inflated hierarchy; this constructor only stores
    // them.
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

  @NonNull
  public static BottomSheetModalUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalUserRoleBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_user_role, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place itself.
    return ViewDataBinding.<BottomSheetModalUserRoleBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_user_role, null, false, component);
  }

  public static BottomSheetModalUserRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalUserRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from bottom_sheet_modal_user_role, whose layout id is
    // passed to bind.
    return (BottomSheetModalUserRoleBinding)bind(component, view, R.layout.bottom_sheet_modal_user_role);
  }
}
