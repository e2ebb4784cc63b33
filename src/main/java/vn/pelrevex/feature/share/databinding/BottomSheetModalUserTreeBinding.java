/*
 * Exposes fourteen views of the user-tree bottom sheet as final fields, among them a search input
 * with a clear button, current-account icon and text, a level-up button and the item list with its
 * loading indicator. Two bindable flags, hasItems and isLoading, are stored here with abstract
 * setters and plain getters. The inflate overloads build the binding from
 * bottom_sheet_modal_user_tree through ViewDataBinding, and bind wraps a view already inflated
 * from that layout.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalUserTreeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so replacing a view means building a
   * new binding.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialButton btnLevelUp;

  @NonNull
  public final ShapeableImageView currentAccountIcon;

  @NonNull
  public final MaterialTextView currentAccountText;

  @NonNull
  public final MaterialCardView currentAccountView;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialCardView listView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialDivider searchDivider;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  /**
   * Stays false, Java's default, until a setter stores a value; getHasItems reads it as is.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Takes the fourteen views in alphabetical field order rather than layout order, so a subclass
   * must pass each resolved view in exactly this position; swapping two MaterialCardView arguments
   * would still compile.
   */
  protected BottomSheetModalUserTreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClearSearch,
      MaterialButton btnLevelUp, ShapeableImageView currentAccountIcon,
      MaterialTextView currentAccountText, MaterialCardView currentAccountView,
      MaterialCardView handleView, RecyclerView itemList, MaterialCardView listView,
      LoadingIndicatorView loadingIndicator, MaterialDivider searchDivider,
      ConstraintLayout searchView, TextInputEditText textSearchInput,
      TextInputLayout textSearchInputLayout) {
    // Only the component, root and local field count go to ViewDataBinding; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.btnLevelUp = btnLevelUp;
    this.currentAccountIcon = currentAccountIcon;
    this.currentAccountText = currentAccountText;
    this.currentAccountView = currentAccountView;
    this.handleView = handleView;
    this.itemList = itemList;
    this.listView = listView;
    this.loadingIndicator = loadingIndicator;
    this.searchDivider = searchDivider;
    this.searchView = searchView;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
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
  public static BottomSheetModalUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalUserTreeBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_user_tree, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalUserTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place itself.
    return ViewDataBinding.<BottomSheetModalUserTreeBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_user_tree, null, false, component);
  }

  public static BottomSheetModalUserTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalUserTreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from bottom_sheet_modal_user_tree, whose layout id is
    // passed to bind.
    return (BottomSheetModalUserTreeBinding)bind(component, view, R.layout.bottom_sheet_modal_user_tree);
  }
}
