/*
 * Concrete binding for fragment_map_advanced. It collects the layout's views into an array indexed
 * by slot, passes them to the abstract base, and tracks pending work in one dirty-flag word.
 * invalidateAll marks the binding dirty and asks the library for a rebind. executeBindings updates
 * no views and only clears the flags, so hasLastLogins is stored but not applied to the layout.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapAdvancedBindingImpl extends FragmentMapAdvancedBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root
        // layout, so the count of 14 passed in the constructor covers slots 0 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.contextView, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.mapOverlay, 5);
        sViewsWithIds.put(R.id.warningBox, 6);
        sViewsWithIds.put(R.id.mapDisplayView, 7);
        sViewsWithIds.put(R.id.mapLayerView, 8);
        sViewsWithIds.put(R.id.navigatonView, 9);
        sViewsWithIds.put(R.id.mapZoomView, 10);
        sViewsWithIds.put(R.id.mapControlUser, 11);
        sViewsWithIds.put(R.id.loadingIndicator, 12);
        sViewsWithIds.put(R.id.bottomSheet, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMapAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view found in sViewsWithIds
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base class expects. If the layout puts a different widget
     * under an ID, construction fails here with a ClassCastException.
     */
    private FragmentMapAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (vn.pelrevex.common.views.map.MapControlUserView) bindings[11]
            , (vn.pelrevex.common.views.map.MapControlDisplayView) bindings[7]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
            , (vn.pelrevex.common.animation.MapOverlayLayout) bindings[5]
            , (vn.pelrevex.common.views.map.MapControlZoomView) bindings[10]
            , (vn.pelrevex.common.views.map.MapControlNavigationView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (vn.pelrevex.common.views.WarningCardView) bindings[6]
            );
        // Slot 0 always holds the layout's root, a ConstraintLayout here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so later lookups on that view return it.
        setRootTag(root);
        // Leaves a nonzero dirty word, so the binding starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the word to 0.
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
        // Returns false for any ID other than BR.hasLastLogins, telling the caller the layout has
        // no such variable. The cast unboxes a Boolean, so null throws a NullPointerException and
        // any other type throws a ClassCastException.
        boolean variableSet = true;
        if (BR.hasLastLogins == variableId) {
            setHasLastLogins((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasLastLogins(boolean HasLastLogins) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mHasLastLogins = HasLastLogins;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With zero local fields, nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
            // three calls consistent across threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor and before the constructor body.
     * invalidateAll in the body then replaces all ones with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
