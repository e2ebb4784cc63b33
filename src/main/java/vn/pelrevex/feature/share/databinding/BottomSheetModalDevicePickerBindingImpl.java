/*
 * Concrete binding for the device picker sheet. The constructor fills the view fields from 8
 * slots, clears their lookup tags and requests a full first pass. Each setter sets one dirty bit
 * and requests a rebind. executeBindings takes the bits under the lock and updates only the views
 * tied to the bits that are set. The search views carry no expressions, so only the list, the
 * empty view and the indicator change.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

/**
 * Maps the two flags onto visibility: the list and the empty view always receive
 * opposite values, and the loading indicator follows isLoading.
 */
public class BottomSheetModalDevicePickerBindingImpl extends BottomSheetModalDevicePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 3 are the root and the views bound by expressions, found by their tags;
    // the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    // The clear button, handle and both search views are found by id; slots 1 to 3 hold the
    // expression-bound list, empty view and indicator.
    sViewsWithIds.put(R.id.btnClearSearch, 4);
    sViewsWithIds.put(R.id.handleView, 5);
    sViewsWithIds.put(R.id.textSearchInput, 6);
    sViewsWithIds.put(R.id.textSearchInputLayout, 7);
  }

  // views
  @NonNull
  private final CommonLayoutEmptyView mboundView2;

  // 0x1: hasItems, 0x2: isLoading, 0x4: rebind all
  private long mDirtyFlags = -1L;

  public BottomSheetModalDevicePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BottomSheetModalDevicePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the parent in its field order: root 0, clear button 4, handle 5, list 1,
    // indicator 3, input 6 and input layout 7.
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (MaterialButton) bindings[4]
        , (MaterialCardView) bindings[5]
        , (RecyclerView) bindings[1]
        , (LoadingIndicatorView) bindings[3]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[7]
        );
    this.bottomSheetLayout.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView2 = (CommonLayoutEmptyView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the pending first pass can reach all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits with 0x4, which both masks below include.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, for example right after construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A null value throws when unboxed.
    if (BR.hasItems == variableId) {
      setHasItems((boolean) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasItems(boolean hasItems) {
    this.mHasItems = hasItems;
    // Only the dirty bits are guarded; the field is written just before the lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one locked step; a setter that runs during this pass marks
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;
    // hasItems true shows the list and hides the empty view; false swaps them.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdaptersKt.bindIsGone(this.itemList, !hasItems);
      BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs for 0x2 or 0x4: with flags 0x2, only the indicator changes.
      BindingAdaptersKt.bindIsGone(this.loadingIndicator, !isLoading);
    }
  }
}
