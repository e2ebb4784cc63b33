/*
 * Drives the galaxy device list's views from three boolean flags. Each setter records a bit in
 * mDirtyFlags under the lock, notifies listeners and requests a rebind. executeBindings then
 * updates only the views whose bits were set, through BindingAdaptersKt.bindIsGone. The
 * constructor locates views through mapBindings over 13 slots and sets the all-views bit 3 so the
 * first pass covers everything.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceListGalaxyBindingImpl extends FragmentDeviceListGalaxyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 12 are the id-bearing views. chipGroup takes slot 9 here, where the basic layout
    // has filterList, and slots 0 to 4 are left for the root and the four bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.topAppBar, 6);
    sViewsWithIds.put(R.id.contextView, 7);
    sViewsWithIds.put(R.id.headerView, 8);
    sViewsWithIds.put(R.id.chipGroup, 9);
    sViewsWithIds.put(R.id.etSearchTextLayout, 10);
    sViewsWithIds.put(R.id.etSearchText, 11);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * 13 is the bindings array length, one less than the basic layout, which has an extra list.
   */
  public FragmentDeviceListGalaxyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceListGalaxyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked. A slot whose view type differs
    // from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.chip.ChipGroup) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        );
    // Tags are cleared only on the slot 0 to 4 views, which were not found through ids.
    this.emptyView.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchView.setTag(null);
    // Links this binding to the root view, then sets bit 3 so the first pass binds every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags. 0x8 falls inside each mask 0x9, 0xa and 0xc, so every
      // branch runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any change bit is still waiting for executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare. A null value for a known id throws a
    // NullPointerException when it is unboxed.
    boolean variableSet = true;
    if (BR.isSearching == variableId) {
      setIsSearching((boolean) variable);
    }
    else if (BR.hasItems == variableId) {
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

  public void setIsSearching(boolean IsSearching) {
    this.mIsSearching = IsSearching;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSearching);
    // notifyPropertyChanged runs before the rebind request, so property listeners hear about the
    // change before the views update.
    super.requestRebind();
  }
  public void setHasItems(boolean HasItems) {
    this.mHasItems = HasItems;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // Bit 0x4 reaches only loadingIndicator, through the 0xc mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No registered fields means no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the flags together, so bits set by a setter during this pass survive
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean IsSearching = mIsSearching;
    boolean HasItems = mHasItems;
    boolean IsLoading = mIsLoading;
    boolean isSearchingVmSearchViewGoneAndroidxDatabindingViewDataBindingSafeUnboxInt = false;
    boolean hasItemsVmItemListGoneAndroidxDatabindingViewDataBindingSafeUnboxInt0 = false;
    boolean isLoadingVmLoadingIndicatorGoneAndroidxDatabindingViewDataBindingSafeUnboxInt1 = false;

    if ((dirtyFlags & 0x9L) != 0) {
      isSearchingVmSearchViewGoneAndroidxDatabindingViewDataBindingSafeUnboxInt = !(IsSearching);
    }
    // Example: a pass with flags 0x8 gives 0x8 & 0xa nonzero, so the inverse of HasItems is
    // computed even though setHasItems never ran.
    if ((dirtyFlags & 0xaL) != 0) {
      hasItemsVmItemListGoneAndroidxDatabindingViewDataBindingSafeUnboxInt0 = !(HasItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      isLoadingVmLoadingIndicatorGoneAndroidxDatabindingViewDataBindingSafeUnboxInt1 = !(IsLoading);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // emptyView and itemList always receive opposite values: HasItems false gives emptyView
      // false and itemList true.
      BindingAdaptersKt.bindIsGone(this.emptyView, HasItems);
      BindingAdaptersKt.bindIsGone(this.itemList, hasItemsVmItemListGoneAndroidxDatabindingViewDataBindingSafeUnboxInt0);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingVmLoadingIndicatorGoneAndroidxDatabindingViewDataBindingSafeUnboxInt1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // searchView gets the inverse of IsSearching, so IsSearching true passes false.
      BindingAdaptersKt.bindIsGone(this.searchView, isSearchingVmSearchViewGoneAndroidxDatabindingViewDataBindingSafeUnboxInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSearching
      flag 1 (0x2L): hasItems
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
