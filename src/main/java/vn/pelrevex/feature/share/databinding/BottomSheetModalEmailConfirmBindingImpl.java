/*
 * Binds the email-confirm bottom sheet so that only the loading indicator follows a variable,
 * isLoading. The constructor maps ten view slots into the base class's fields and tags the root.
 * It then calls invalidateAll so the first pass applies the indicator state. setIsLoading sets
 * dirty bit 1 and requests a rebind. executeBindings takes the flags under the object lock and
 * updates the indicator when bit 1 or the full-rebind bit is set.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.R;

public class BottomSheetModalEmailConfirmBindingImpl extends BottomSheetModalEmailConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 9 are views known only by id. Slots 0 and 1, the root and the loading indicator,
     * are the tagged views that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.hintInfo, 6);
        sViewsWithIds.put(R.id.layoutConfirmCode, 7);
        sViewsWithIds.put(R.id.txtConfirmCode, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }

    public BottomSheetModalEmailConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, covering indices 0 through 9, for mapBindings to fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalEmailConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor parameter at the same position; for example,
        // bindings[1] is the LoadingIndicatorView.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Only the two tagged views get their tags cleared, since only they carry binding tags.
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which falls within the 0x6 mask, so the indicator
                // is refreshed on the next pass.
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
        // Returns false for unknown ids. A null value throws a NullPointerException when cast to
        // boolean.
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
        // Stores the value only. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads no hasItems value.
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 1 together with the full-rebind bit makes up the 0x6 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(vn.pelrevex.feature.share.BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as setIsLoading, so a concurrent change
        // sets a new bit instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsLoading1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsLoading = false;

        // Computes the negated flag only when bit 1 or bit 2 is set; for example, flags of 0x2
        // with isLoading true yield false.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxMIsLoading;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the negated isLoading, so the indicator receives true whenever loading is
            // false.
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
