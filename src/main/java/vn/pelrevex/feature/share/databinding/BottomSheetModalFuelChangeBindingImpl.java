/*
 * Wires the fuel-change bottom sheet's eleven views into the base class's fields. No view is bound
 * to a variable. The setters only store hasItems and isLoading. executeBindings only clears the
 * dirty flags, so a rebind changes nothing on screen. hasPendingBindings reports true from
 * invalidateAll until the next executeBindings pass clears the flags.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.R;

public class BottomSheetModalFuelChangeBindingImpl extends BottomSheetModalFuelChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 10 are found by view id. Slot 0, the root LinearLayout, is the only tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 1);
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.actionButtons, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.searchDivider, 6);
        sViewsWithIds.put(R.id.streetView, 7);
        sViewsWithIds.put(R.id.errorPanoramaText, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.addressView, 10);
    }

    public BottomSheetModalFuelChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, matching the highest mapped index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalFuelChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast lines up with the base constructor's parameter order, which differs from slot
        // order; for example, actionButtons comes first but lives in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (vn.pelrevex.common.views.map.MapControlAddressView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        // Only the root carries a binding tag, so only the root's tag is cleared.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. Its only effect is that hasPendingBindings returns
                // true until executeBindings runs.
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
        // Unknown ids return false. A null value fails the boolean unboxing cast with a
        // NullPointerException.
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
        // Stores the value without marking it dirty or requesting a rebind. No view here reads it.
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and binds nothing, because no view in this layout
        // depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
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
