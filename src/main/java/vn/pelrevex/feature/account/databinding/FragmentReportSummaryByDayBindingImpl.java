/*
 * Drives the daily summary screen from two layout variables: hasItems chooses between the sticky
 * table and the empty view, and isLoading controls the loading indicator. The constructor maps the
 * inflated tree into a nine-slot view array, passes the named views up, clears their tags, and
 * calls invalidateAll. Each setter ORs its bit into mDirtyFlags under the lock and requests a
 * rebind. executeBindings snapshots and clears the bits, then touches only the views whose mask
 * matches.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportSummaryByDayBindingImpl extends FragmentReportSummaryByDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id; slots 0 to 3 (root, sticky table, empty view, loading
        // indicator) are not listed.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.deviceSelectView, 7);
        sViewsWithIds.put(R.id.dateRangePicker, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state view at slot 2, held privately because it has no id and no public field.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;
    // bit 0: hasItems, bit 1: isLoading, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportSummaryByDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, one more than the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReportSummaryByDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (vn.pelrevex.feature.share.form.FormDateRangePickerView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[7]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickyTable.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x4, so the first pass applies both variables at their
        // false defaults.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable fails on unboxing; an unknown id returns false and changes nothing.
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
        this.mHasItems = HasItems;
        synchronized(this) {
            // Example: flags 0 become 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the
            // table and empty view are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 lies only inside the 0x6 mask, so only the loading indicator is rebound.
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
            // Snapshot and reset under the lock; a setter running afterwards sets a new bit and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean bindIsGoneHasItems = false;
        boolean bindIsGoneIsLoading = false;

        // 0x6 is the isLoading bit plus invalidate-all; 0x5 below is the hasItems bit plus
        // invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {


                // read !isLoading
                bindIsGoneIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // read !hasItems
                bindIsGoneHasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true exactly when not loading.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, bindIsGoneIsLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The empty view and the table get opposite values: with hasItems true the empty view
            // gets true and the table false, and with hasItems false the reverse.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.stickyTable, bindIsGoneHasItems);
        }
    }

}
