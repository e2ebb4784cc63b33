/*
 * Declares the typed view fields and the two boolean variables of the photo detail bottom sheet,
 * along with the static entry points that produce a binding for that layout. Every inflate
 * overload ends in inflateInternal with R.layout.bottom_sheet_modal_photo_detail. Every bind
 * overload ends in ViewDataBinding.bind with the same id. The concrete subclass fills the fields
 * through the protected constructor and implements the setters. The getters only read the
 * protected fields, so they return false until a setter has stored a value.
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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

/**
 * Holds the views of bottom_sheet_modal_photo_detail plus the hasItems and isLoading flags.
 * The subclass turns the flags into view visibility.
 */
public abstract class BottomSheetModalPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetModalPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClose,
      MaterialCardView handleView, RecyclerView itemList, LoadingIndicatorView loadingIndicator) {
    // The view fields are final and are assigned once here, from slots the subclass has already
    // mapped and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.handleView = handleView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * This is abstract so the subclass can store the value, set its own dirty bit and schedule a
   * rebind in one call.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    // This is the last value stored by setHasItems, or false if it was never called.
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    // This is the last value stored by setIsLoading, or false if it was never called.
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static BottomSheetModalPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed straight through to inflateInternal, which
    // inflates this layout and returns the matching binding.
    return ViewDataBinding.<BottomSheetModalPhotoDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add getRoot() to a view group itself.
    return ViewDataBinding.<BottomSheetModalPhotoDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_photo_detail, null, false, component);
  }

  /**
   * Expects the root view of bottom_sheet_modal_photo_detail and uses the default binding component.
   */
  public static BottomSheetModalPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a bottom_sheet_modal_photo_detail layout.
    return (BottomSheetModalPhotoDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_photo_detail);
  }
}
