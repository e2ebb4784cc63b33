/*
 * Connects the inflated smart map layout to typed view fields and one boolean variable.
 * mapBindings places each view found through the static id table into a slot, and the private
 * constructor casts the slots into the base class fields. The last step, invalidateAll, queues a
 * first pass whose executeBindings only resets the dirty flag.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapSmartBindingImpl extends FragmentMapSmartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 12; defenceView sits at slot 8
        // and must match the index cast below.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.contextView, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.warningBox, 5);
        sViewsWithIds.put(R.id.mapDisplayView, 6);
        sViewsWithIds.put(R.id.mapLayerView, 7);
        sViewsWithIds.put(R.id.defenceView, 8);
        sViewsWithIds.put(R.id.mapZoomView, 9);
        sViewsWithIds.put(R.id.mapControlUser, 10);
        sViewsWithIds.put(R.id.loadingIndicator, 11);
        sViewsWithIds.put(R.id.bottomSheet, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids; add one for each id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMapSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared (the 0), so onFieldChange has nothing to handle. A
        // view whose type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceSmartBottomSheet) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (vn.pelrevex.common.views.map.MapControlDefenceView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (vn.pelrevex.common.views.map.MapControlUserView) bindings[10]
            , (vn.pelrevex.common.views.map.MapControlDisplayView) bindings[6]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[7]
            , (vn.pelrevex.common.views.map.MapControlZoomView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (vn.pelrevex.common.views.WarningCardView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, hasPendingBindings returns true.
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
        // Any id other than hasLastLogins returns false. A null variable fails on the unboxing
        // cast with NullPointerException.
        if (BR.hasLastLogins == variableId) {
            setHasLastLogins((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasLastLogins(boolean HasLastLogins) {
        // Just stores the field for getHasLastLogins; executeBindings never reads it, so nothing
        // is marked dirty.
        this.mHasLastLogins = HasLastLogins;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
