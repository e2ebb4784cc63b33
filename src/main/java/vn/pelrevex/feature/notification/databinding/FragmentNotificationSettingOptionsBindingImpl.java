/*
 * Implements the settings-options binding by finding the layout's views by slot index, keeping a
 * bit mask of what changed, and on each rebind setting the item list's gone state from the
 * has-items flag. Setters record a dirty bit and ask for a rebind. executeBindings takes and
 * clears the mask under the object lock and applies only the parts whose bits are set. The loading
 * flag is stored, but it has no bit and drives no view here.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.notification.BR;

public class FragmentNotificationSettingOptionsBindingImpl extends FragmentNotificationSettingOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // and slot 1, which has no entry here, holds the item list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.pelrevex.feature.notification.R.id.appBarLayout, 2);
        sViewsWithIds.put(vn.pelrevex.feature.notification.R.id.topAppBar, 3);
        sViewsWithIds.put(vn.pelrevex.feature.notification.R.id.contextView, 4);
        sViewsWithIds.put(vn.pelrevex.feature.notification.R.id.header, 5);
        sViewsWithIds.put(vn.pelrevex.feature.notification.R.id.loadingIndicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationSettingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the item list and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slots given in sViewsWithIds, for example slot 4 for the
        // contextView layout and slot 1 for the item list; zero local fields means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the item list gets its first gone state from the
        // default hasItems of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; assigning it replaces the all-ones start value.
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
        if (BR.hasItems == variableId) {
            // Unboxing a null here throws, so this id needs a non-null Boolean.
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

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Only the field changes: no dirty bit is set and no rebind is asked for.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        // Mask 0x5 joins the hasItems bit 0x1 and the rebind-all bit 0x4. After
        // setHasItems(false), 0x1 & 0x5 is nonzero and bindIsGone receives true for the item list.
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, !hasItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
    flag mapping end*/
}
