/*
 * Maps the five views of fragment_switch_account and drives only the loading indicator.
 * mapBindings finds the root and the indicator by tag and the app bar, toolbar and list by id. The
 * root is not among the views passed to the superclass, so this class keeps it in mboundView0.
 * setIsLoading sets dirty bit 0x2 and asks for a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and applies the indicator's visibility
 * when either bit is present.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;

/**
 * The loading indicator is gone whenever isLoading is false. hasItems binds no view, so setting it
 * only stores the value.
 */
public class FragmentSwitchAccountBindingImpl extends FragmentSwitchAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts exist, so no slots are reserved for nested bindings.
    sIncludes = null;
    // Slot 0 is the root and slot 1 the loading indicator, both found by their tags.
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 hold the app bar, the toolbar and the list; their order here need not match the
    // superclass parameter order below.
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.topAppBar, 3);
    sViewsWithIds.put(R.id.itemList, 4);
  }
  /**
   * Holds the root from slot 0, the only mapped view that is not handed to the superclass.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, which holds slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: app bar, list, indicator, toolbar. This is
    // not the slot order, so slot 2 comes first, then 4, 1 and 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags that located the root and the indicator leaves the root free for
    // setRootTag.
    this.mboundView0.setTag(null);
    this.loadingIndicator.setTag(null);
    setRootTag(root);
    // The first pass sees mIsLoading false, so the indicator starts gone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops the initial all-ones value and keeps only the full-rebind bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both variables are unboxed booleans, so a null value throws NullPointerException.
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
  public void setHasItems(boolean HasItems) {
    // No dirty bit is set and no rebind is requested, so this call never causes a binding pass on
    // its own.
    this.mHasItems = HasItems;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
        // Bit 0x2 is the isLoading bit that executeBindings tests through mask 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no field change ever requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock the setters use means a later setIsLoading sets its bit again
      // and schedules a new pass.
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean invIsLoading = false;

    // 0x6 is an isLoading change or a full rebind.
    if ((dirtyFlags & 0x6L) != 0) {
        // Example: after invalidateAll the bits are 0x4, and 0x4 & 0x6 is nonzero, so the
        // indicator is updated even if isLoading was never set. A setHasItems call alone leaves
        // the bits at 0, so nothing runs.
        invIsLoading = !(isLoading);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, invIsLoading);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasItems
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
  flag mapping end*/
}
