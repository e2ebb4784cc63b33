/*
 * Concrete binding for the user search row. mapBindings fills five slots: slot 0 is the root
 * LinearLayout, and slots 1 to 4 are the icon, name, account and tree LinearLayout, found through
 * the ids in sViewsWithIds. The private constructor casts each slot to its field. A single dirty
 * flag tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package vn.pelrevex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.R;

public class ViewSearchUserListItemBindingImpl extends ViewSearchUserListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the private constructor. For example, llTreeHasChild maps to 4,
        // and bindings[4] is passed second, as llTreeHasChild.
        sViewsWithIds.put(R.id.ivTreeIcon, 1);
        sViewsWithIds.put(R.id.tvTreeName, 2);
        sViewsWithIds.put(R.id.tvTreeAccount, 3);
        sViewsWithIds.put(R.id.llTreeHasChild, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSearchUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5, one slot for the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchUserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root LinearLayout lives only here, because the parent class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag moves from all ones to 1 and a rebind is requested, so bindings are pending
        // until executeBindings runs.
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
        // Reports every variable id as set without storing anything.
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
            // Only clears the dirty flag and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
