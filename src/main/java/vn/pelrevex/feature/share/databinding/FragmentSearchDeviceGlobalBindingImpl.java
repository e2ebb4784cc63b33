/*
 * Implements the search screen binding. It maps the layout's views into an array and, on each
 * rebind, shows or hides the item list, the empty view and the loading indicator based on hasItems
 * and isLoading. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose input changed.
 * Bit 0x1 is hasItems, 0x2 is isLoading and 0x4 forces both updates.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class FragmentSearchDeviceGlobalBindingImpl extends FragmentSearchDeviceGlobalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 3 are not listed here and
        // are read back below as the root, item list, empty view and loading indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.textSearchInputLayout, 8);
        sViewsWithIds.put(R.id.textSearchInput, 9);
        sViewsWithIds.put(R.id.btnClearSearch, 10);
        sViewsWithIds.put(R.id.searchDivider, 11);
        sViewsWithIds.put(R.id.listView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the first executeBindings updates all views even before a
     * setter is called.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public FragmentSearchDeviceGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot in use, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDeviceGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Resets the tags of the views taken from slots 0 to 3 once they have been resolved.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass for the freshly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the force bit 0x4. Because both masks 0x5 and 0x6 include it, the next
                // pass still runs both update branches.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasItems == variableId) {
            // The cast unboxes the value, so a null variable throws a NullPointerException here
            // instead of being ignored.
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // An unknown id leaves the state unchanged and returns false, which tells the caller
            // this layout has no such variable.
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
        // Observers are told of the change at once, but the views are only updated later, when
        // executeBindings runs.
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
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means a setter that runs during the
            // update sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyHasItems = false;
        boolean isLoadingBoolean1 = false;

        // For example, after setHasItems(true) alone the flags are 0x1, so only this block and the
        // one matching it below run.
        if ((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyHasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isLoadingBoolean1 = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list gets !hasItems and the empty view gets hasItems, so the two always receive
            // opposite values. With hasItems true, that is false for the list and true for the
            // empty view.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, androidxDatabindingViewDataBindingSafeUnboxIsEmptyHasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The indicator gets !isLoading, so isLoading false passes true and isLoading true
            // passes false.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingBoolean1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
