/*
 * Drives the time-zone bottom sheet's list, empty view and loading indicator from the hasItems and
 * isLoading flags. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the bits
 * in one locked step and updates only the views tied to those bits. The constructor's
 * invalidateAll call makes the first pass apply both flags.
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

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalTimeZoneBindingImpl extends BottomSheetModalTimeZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only handleView is looked up by id, into slot 4; slots 0 to 3 hold the bound views, hence an
    // array of 5 for mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.handleView, 4);
  }

  // views
  @NonNull
  private final CommonLayoutEmptyView mboundView2;

  // 0x1: hasItems, 0x2: isLoading, 0x4: rebind all
  private long mDirtyFlags = -1L;

  public BottomSheetModalTimeZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetModalTimeZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (MaterialCardView) bindings[4]
        , (RecyclerView) bindings[1]
        , (LoadingIndicatorView) bindings[3]
        );
    this.bottomSheetLayout.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView2 = (CommonLayoutEmptyView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards pending single bits, which is harmless because 0x4 falls
        // inside both masks 0x5 and 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hasItems == variableId) {
      // The cast unboxes a Boolean, so a null variable throws NullPointerException; unknown ids
      // change nothing and return false.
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
  public void setHasItems(boolean HasItems) {
    this.mHasItems = HasItems;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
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
      // Reading and clearing under one lock means a setter running during the view updates leaves
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;

    // Mask 0x5 is hasItems plus rebind-all: after only setHasItems, dirtyFlags is 0x1, so this
    // block runs and the 0x6 block below is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // read !hasItems
        boolean hasItems1 = !hasItems;

        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.bindIsGone(this.itemList, hasItems1);
            BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // read !isLoading
        boolean isLoading1 = !isLoading;

        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoading1);
        }
    }
  }
}
