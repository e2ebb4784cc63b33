/*
 * Concrete binding for the device search row. mapBindings fills a four-slot array with the root
 * LinearLayout in slot 0 and the name, IMEI and tree LinearLayout in slots 1 to 3, found through
 * the ids in sViewsWithIds. The private constructor casts those slots into the parent fields. A
 * single dirty flag records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package vn.pelrevex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.R;

public class ViewSearchDeviceListItemBindingImpl extends ViewSearchDeviceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes in the private constructor. For example,
        // tvSearchDeviceName maps to 1, and bindings[1] is passed as tvSearchDeviceName.
        sViewsWithIds.put(R.id.tvSearchDeviceName, 1);
        sViewsWithIds.put(R.id.tvSearchDeviceIMEI, 2);
        sViewsWithIds.put(R.id.llTreeHasChild, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSearchDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSearchDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root LinearLayout is held only here, because the parent class exposes just the three
        // mapped views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer sets all bits, so the flag becomes 1 and a rebind
        // is requested right away.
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
        // Returns true for every id and keeps no value.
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
            // No view is written here. Resetting the flag is all this step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
