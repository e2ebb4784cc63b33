/*
 * Drives the speed chart screen from two layout variables: hasItems picks between the chart list
 * and the empty view, and isLoading controls the loading indicator. The constructor maps the
 * inflated tree into a nine-slot view array, passes the named views to the base class, clears
 * their tags, and calls invalidateAll. Each setter ORs its own bit into mDirtyFlags under the lock
 * and requests a rebind. executeBindings snapshots and clears the bits, then updates only the
 * views whose mask matches.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportSpeedChartBindingImpl extends FragmentReportSpeedChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id; slots 0 to 3 (root, chart list, empty view, loading
        // indicator) are not listed.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.deviceSelectView, 7);
        sViewsWithIds.put(R.id.dateTimePicker, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state view at slot 2; it has no id entry and no public field.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;
    // bit 0: hasItems, bit 1: isLoading, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportSpeedChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, matching the highest id-mapped index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReportSpeedChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[7]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.chartList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Either id dispatches to its setter; a null variable fails on unboxing, and an unknown id
        // returns false with nothing changed.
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
            // Example: flags 0 become 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only the
            // list and empty view are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so this change reaches the loading indicator
            // alone.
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
            // Snapshot and reset under the lock; a later setter sets a new bit and schedules
            // another pass, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean bindIsGoneHasItems = false;
        boolean bindIsGoneIsLoading = false;

        // 0x5 is the hasItems bit plus invalidate-all; 0x6 below is the isLoading bit plus
        // invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {


                // read !hasItems
                bindIsGoneHasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read !isLoading
                bindIsGoneIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list and the empty view get opposite values: with hasItems true the list gets
            // false and the empty view true, and with hasItems false the reverse.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.chartList, bindIsGoneHasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true exactly when not loading.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, bindIsGoneIsLoading);
        }
    }

}
