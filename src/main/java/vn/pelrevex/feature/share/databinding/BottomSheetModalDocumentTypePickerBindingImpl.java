/*
 * Binds the document-type picker bottom sheet to two boolean variables, hasItems and isLoading,
 * and shows or hides three views from them. The constructor fills the base class's view fields
 * from the array that mapBindings builds. It then calls invalidateAll, so the first pass updates
 * every view. Each setter stores its value, sets its dirty bit under the object lock and requests
 * a rebind. executeBindings later takes those bits and updates only the views that depend on them.
 * Every write to mDirtyFlags happens while holding the lock on this object.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.R;

public class BottomSheetModalDocumentTypePickerBindingImpl extends BottomSheetModalDocumentTypePickerBinding {

    /**
     * No included sub-layouts exist, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 4 to 9 hold views found
     * only by id. Slots 0 to 3 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.searchDivider, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    /**
     * The empty-state view in slot 2 is kept here because the base class has no field for it.
     * executeBindings always sets it opposite to the item list.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public BottomSheetModalDocumentTypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into an array of 10 slots, which is the highest slot, 9, plus one.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDocumentTypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the views in the order the base constructor
        // declares them. Each slot index and cast must match its parameter; for example,
        // bindings[7] must be the close button.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the binding tags from the tagged views once they are captured, then tags the root
        // so the binding can be found from it again.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first
        // executeBindings pass applies both hasItems and isLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. Bit 0x4 already falls inside both the 0x5 and
                // 0x6 masks in executeBindings, so any partial bits it replaces add nothing.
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
        // Dispatches on the variable id and returns false for ids this layout does not declare. A
        // null value throws a NullPointerException on the boolean unboxing cast.
        boolean variableSet = true;
        if (vn.pelrevex.feature.share.BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (vn.pelrevex.feature.share.BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Sets bit 0 under the lock before requesting a rebind. For example, with flags at 0,
            // one call leaves 0x1, which passes the 0x5 test but not the 0x6 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(vn.pelrevex.feature.share.BR.hasItems);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Sets bit 1. The result, 0x2, passes only the 0x6 test, so only the loading indicator
            // is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(vn.pelrevex.feature.share.BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no observable fields, so no field change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and requests another pass, and its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHasItems = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsLoading1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHasItems1 = false;

        // Mask 0x5 is the hasItems bit plus the full-rebind bit, and mask 0x6 is the isLoading bit
        // plus the full-rebind bit. Each value is read only when its own bit or the full-rebind
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasItems)
                    androidxDatabindingViewDataBindingSafeUnboxMHasItems = androidx.databinding.ViewDataBinding.safeUnbox(hasItems);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hasItems)
                    androidxDatabindingViewDataBindingSafeUnboxMHasItems1 = !androidxDatabindingViewDataBindingSafeUnboxMHasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxMIsLoading;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // With hasItems true, itemList receives false and the empty view receives true. With
            // hasItems false, the values swap.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, androidxDatabindingViewDataBindingSafeUnboxMHasItems1);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMHasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The indicator receives the negated isLoading flag: true when loading is false, for
            // example.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, androidxDatabindingViewDataBindingSafeUnboxMIsLoading1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
