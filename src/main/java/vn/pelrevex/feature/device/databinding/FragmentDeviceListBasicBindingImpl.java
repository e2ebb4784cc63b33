/*
 * Turns the three boolean flags of the basic device list into view updates. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and calls BindingAdaptersKt.bindIsGone only
 * for the views whose bits are set. Bit 3, set by invalidateAll from the constructor, selects all
 * four bound views on the first pass.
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

public class FragmentDeviceListBasicBindingImpl extends FragmentDeviceListBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed: they hold
    // the root and the four views touched by executeBindings. The highest slot, 13, fits the array
    // size of 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.topAppBar, 6);
    sViewsWithIds.put(R.id.contextView, 7);
    sViewsWithIds.put(R.id.headerView, 8);
    sViewsWithIds.put(R.id.filterList, 9);
    sViewsWithIds.put(R.id.chipGroupx, 10);
    sViewsWithIds.put(R.id.etSearchTextLayout, 11);
    sViewsWithIds.put(R.id.etSearchText, 12);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * 14 is the length of the bindings array, covering slots 0 through 13.
   */
  public FragmentDeviceListBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceListBasicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable objects are tracked. Each slot is cast to
    // its declared view type, so a layout that disagrees with these casts fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        );
    // Clears the tags on exactly the views in slots 0 to 4, the ones absent from sViewsWithIds.
    this.emptyView.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchView.setTag(null);
    setRootTag(root);
    // The all-ones field initializer has already run before this body, and invalidateAll replaces
    // it with bit 3 alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses plain assignment rather than OR. Bit 3 alone enters every branch of executeBindings,
      // because each of the masks 0x9, 0xa and 0xc includes 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set, reading the flags under the same lock the setters
    // write under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by BR id and returns false for any other id. A null or non-Boolean value for a
   * known id throws when it is cast to boolean.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Bit 0x1 selects only the search view on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSearching);
    super.requestRebind();
  }
  public void setHasItems(boolean HasItems) {
    this.mHasItems = HasItems;
    synchronized(this) {
      // Bit 0x2 selects both emptyView and itemList, which share the 0xa mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no field is registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step. A setter that runs during this pass sets a
    // fresh bit and triggers another pass, so its change is not lost.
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

    // Example: after only setHasItems, the flags are 0x2. Since 0x2 & 0x9 is 0, this branch and
    // the searchView call are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      isSearchingVmSearchViewGoneAndroidxDatabindingViewDataBindingSafeUnboxInt = !(IsSearching);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      hasItemsVmItemListGoneAndroidxDatabindingViewDataBindingSafeUnboxInt0 = !(HasItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      isLoadingVmLoadingIndicatorGoneAndroidxDatabindingViewDataBindingSafeUnboxInt1 = !(IsLoading);
    }
    // emptyView receives HasItems while itemList receives its inverse. With HasItems true,
    // emptyView gets true and itemList gets false.
    if ((dirtyFlags & 0xaL) != 0) {

      BindingAdaptersKt.bindIsGone(this.emptyView, HasItems);
      BindingAdaptersKt.bindIsGone(this.itemList, hasItemsVmItemListGoneAndroidxDatabindingViewDataBindingSafeUnboxInt0);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingVmLoadingIndicatorGoneAndroidxDatabindingViewDataBindingSafeUnboxInt1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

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
