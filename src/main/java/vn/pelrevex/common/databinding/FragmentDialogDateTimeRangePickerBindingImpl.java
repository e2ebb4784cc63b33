/*
 * Concrete binding for the date and time range picker layout, which declares no variables or
 * observable fields. The constructor gathers the views through mapBindings, hands six of them to
 * the parent, keeps the root LinearLayout and calls invalidateAll. That call marks the binding
 * dirty and schedules executeBindings, which only clears the flag because there is nothing to
 * bind.
 */
package vn.pelrevex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogDateTimeRangePickerBindingImpl extends FragmentDialogDateTimeRangePickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(vn.pelrevex.common.R.id.tv_login, 1);
        sViewsWithIds.put(vn.pelrevex.common.R.id.etDate, 2);
        sViewsWithIds.put(vn.pelrevex.common.R.id.etTimeFrom, 3);
        sViewsWithIds.put(vn.pelrevex.common.R.id.etTimeTo, 4);
        sViewsWithIds.put(vn.pelrevex.common.R.id.btnCancel, 5);
        sViewsWithIds.put(vn.pelrevex.common.R.id.btnOK, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogDateTimeRangePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDateTimeRangePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order, for example slot 5
        // (btnCancel) comes first and slot 1 (tvLogin) last; 0 local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
