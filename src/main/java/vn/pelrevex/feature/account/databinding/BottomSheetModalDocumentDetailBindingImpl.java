/*
 * Connects the document-detail bottom sheet layout to typed view fields and keeps the loading
 * indicator in step with the isLoading variable. The constructor finds every view in one pass
 * through mapBindings, casts each array slot into its superclass field, then marks the whole
 * binding dirty. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then passes the negated
 * loading flag to bindIsGone.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class BottomSheetModalDocumentDetailBindingImpl extends BottomSheetModalDocumentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the
        // loading indicator, are absent because mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.device, 7);
        sViewsWithIds.put(R.id.documentType, 8);
        sViewsWithIds.put(R.id.documentNo, 9);
        sViewsWithIds.put(R.id.issuedBy, 10);
        sViewsWithIds.put(R.id.issuedDate, 11);
        sViewsWithIds.put(R.id.expiredDate, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.isRemind, 14);
        sViewsWithIds.put(R.id.remindBeforeDays, 15);
    }

    public BottomSheetModalDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 through 15, and 15 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[12]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[14]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[11]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[15]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the binding tags that were used to locate these two views.
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags and replaces it with the full-refresh
        // bit, so the first pass applies the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any other id. A null value for either known id throws NullPointerException
     * when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Only stores the value: no dirty bit is set, and executeBindings never reads it.
     */
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading as changed and bit 0x4 is the full refresh. executeBindings
            // tests both with the mask 0x6.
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
            // Reading and zeroing in one locked block means a change that arrives afterwards sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;

        // Example: after setIsLoading(true), dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so
        // isLoadingNot is false and bindIsGone receives false. With dirtyFlags 0, both blocks are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
