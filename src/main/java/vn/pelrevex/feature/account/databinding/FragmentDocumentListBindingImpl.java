/*
 * Implements the document-list binding with two bindable flags, hasItems and isLoading, each with
 * its own dirty bit in mDirtyFlags, plus a shared invalidate-all bit. The constructor maps eleven
 * slots and clears the tags of the views it updates. Each setter ORs its bit, notifies BR
 * listeners and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * runs only the blocks whose masks match. One block passes opposite values for itemList and the
 * empty view, the other handles loadingIndicator. mDirtyFlags is the state the setters share with
 * the pass, so every access to it is synchronized.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Concrete binding of fragment_document_list. hasItems switches between the list and the empty
 * view; isLoading shows the loading indicator.
 */
public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots 0 to 3 are found through their layout tags; the map gives the slots of the rest.
        sViewsWithIds = new SparseIntArray();
        // View ids mapped to slots. For example, R.id.swipeRefreshLayout goes to slot 9, cast in
        // the constructor to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.contextView, 5);
        sViewsWithIds.put(R.id.filterView, 6);
        sViewsWithIds.put(R.id.headerView, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.topAppBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The CommonLayoutEmptyView in slot 2. It has no public field and is reached only through this
     * reference, which executeBindings updates from hasItems.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;
    // bit 0: hasItems, bit 1: isLoading, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots (0 to 10); 10 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with sViewsWithIds and the tags. itemList comes from slot 1 and
     * loadingIndicator from slot 3, and a wrong index makes that cast throw ClassCastException.
     */
    private FragmentDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: only the setters mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (vn.pelrevex.feature.share.views.filterView.FilterItemListView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (vn.pelrevex.feature.share.views.searchView.CommonSearchView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears the layout tags of the views found in slots 1 to 3 once they are mapped.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so bind() and DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Last step, so the first pass applies the default false values of both flags even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone, which matches both masks in executeBindings
                // and so triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch unboxes the Object with a cast, so null for either id throws
        // NullPointerException. An unknown id returns false and changes nothing.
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
        // Stored before the lock. The pass reads mHasItems after taking the flags, so it uses the
        // value stored last before that read.
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        // Only schedules the pass, so setHasItems and setIsLoading called together are applied in
        // one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Sets bit 1, which only the 0x6 block tests, so a change of isLoading leaves itemList and
        // the empty view alone.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setter running during the rest of this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean bindIsGoneHasItems = false;
        boolean bindIsGoneIsLoading = false;

        // 0x5 covers bit 0 (hasItems) and bit 2 (invalidate all). Example: with hasItems true,
        // itemList receives false and mboundView2 receives true, so the two views always get
        // opposite values. After setHasItems alone the flags are 0x1, and since 0x1 & 0x6 is 0 the
        // loading block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            bindIsGoneHasItems = !hasItems;
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, bindIsGoneHasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }

        // 0x6 covers bit 1 (isLoading) and bit 2 (invalidate all). Example: with isLoading true,
        // bindIsGone receives false for loadingIndicator.
        if ((dirtyFlags & 0x6L) != 0) {
            bindIsGoneIsLoading = !isLoading;
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, bindIsGoneIsLoading);
        }
    }
}
