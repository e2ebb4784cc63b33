/*
 * Pushes the hasItems and isLoading flags of the command-send binding onto its list and loading
 * indicator. Each setter stores its value, ORs one dirty bit under the object's lock and requests
 * a rebind; executeBindings later takes and clears the bits and touches only the views whose bits
 * are set. The constructor resolves all views into an array, passes the typed entries to the base
 * class, then marks everything dirty so the first pass sets both views. No observable fields are
 * tracked, so values change only through the setters or setVariable.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentCommandSendBindingImpl extends FragmentCommandSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds gives each id-only view its slot in the
        // array that mapBindings fills, leaving slots 0 to 2 for the root, itemList and
        // loadingIndicator.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.contextView, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.composeMessage, 7);
        sViewsWithIds.put(R.id.btnTemplate, 8);
        sViewsWithIds.put(R.id.etContent, 9);
        sViewsWithIds.put(R.id.btnSend, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommandSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11 because slots 0 through 10 are used, the highest being btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommandSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The bound views' tags are cleared once lookup is done, and setRootTag then attaches this
        // binding to root so a later lookup on that view finds it.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules reads itemList
        // and loadingIndicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; that loses nothing, since
                // 0x4 matches both masks in executeBindings.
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
        // Only the dirty bits are guarded by the lock, and listeners are notified before the
        // rebind is requested.
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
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
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean notHasItems = false;
        boolean notIsLoading = false;

        // Right after construction the flags are 0x4, so both masks match and both views get true
        // from the negations; a later setHasItems(true) alone leaves 0x1, which matches 0x5 but
        // not 0x6, so only the list is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            notHasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            notIsLoading = !isLoading;
        }
        // the list is hidden without items, the indicator when not loading
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, notHasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, notIsLoading);
        }
    }
    // dirty flag: 0x1 hasItems, 0x2 isLoading, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
