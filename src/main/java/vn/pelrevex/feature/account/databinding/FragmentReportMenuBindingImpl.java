/*
 * Keeps the report menu's single layout variable, isLoading, in step with the loading indicator.
 * The constructor maps the inflated tree into an array of views, hands them to the base class,
 * clears their tags, and calls invalidateAll so the first pass applies the initial value. Setters
 * and invalidateAll record changes as bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, and calls bindIsGone only when a
 * relevant bit is set.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportMenuBindingImpl extends FragmentReportMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (loading
        // indicator) are not listed here, and slots 2 to 10 are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.summaryByDay, 5);
        sViewsWithIds.put(R.id.historySpeed, 6);
        sViewsWithIds.put(R.id.historyTrip, 7);
        sViewsWithIds.put(R.id.historyTripDetail, 8);
        sViewsWithIds.put(R.id.fuelChart, 9);
        sViewsWithIds.put(R.id.temperatureChart, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: isLoading, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReportMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[9]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[6]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[7]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[5]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tags the library used to find these views during mapping.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit, so the first pass
        // runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.isLoading == variableId) {
            // A null variable fails when unboxed to boolean; any id other than BR.isLoading leaves
            // state untouched and yields false.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Example: flags 0 become 0x1; 0x1 & 0x3 is nonzero, so the next executeBindings
            // updates the indicator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        // Schedules executeBindings instead of touching views here, so several setter calls
        // collapse into one pass.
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
            // Snapshot and reset under the lock: a setter running after this point sets a fresh
            // bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean bindIsGoneIsLoading = false;

        // 0x3 covers the isLoading bit and the invalidate-all bit; either one triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {


                // read !isLoading
                bindIsGoneIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives true exactly when not loading; on the first pass, with mIsLoading still
            // false, it gets true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, bindIsGoneIsLoading);
        }
    }

}
