/*
 * Implements the change-username binding. The constructor maps the layout's views into seven
 * slots. setIsLoading, setVariable and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then passes !isLoading to bindIsGone
 * for loadingIndicator whenever the isLoading bit or the invalidate-all bit was set. mDirtyFlags
 * is the state the setters share with the rebinding pass, so it is read and written only inside
 * synchronized blocks.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Concrete binding of fragment_change_username. isLoading shows the loading indicator.
 */
public class FragmentChangeUsernameBindingImpl extends FragmentChangeUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so null goes to mapBindings.
        sIncludes = null;
        // Slots 0 to 1 are found through their layout tags; the map gives the slots of the rest.
        sViewsWithIds = new SparseIntArray();
        // View ids mapped to slots. For example, R.id.txtUsername goes to slot 6, which the
        // constructor casts to TextInputEditText.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.txtUsername, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: isLoading, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots (0 to 6); 6 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match sViewsWithIds and the layout tags. A mismatch makes the cast
     * for that slot throw ClassCastException.
     */
    private FragmentChangeUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: only the setters mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the layout tag that let mapBindings place loadingIndicator in slot 1.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so bind() and DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Last step, so the first pass applies isLoading's default of false even without a setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 1 alone already makes executeBindings perform every
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes the Object, so null for this id throws NullPointerException. An unknown
        // id returns false and leaves the binding as it was.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Stored before the lock. The pass reads mIsLoading after taking the flags, so it uses the
        // value stored last before that read.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        // Schedules rather than runs executeBindings, so several calls before the next frame share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the rest of
        // the pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean bindIsGoneIsLoading = false;

        // 0x3 covers bit 0 (isLoading changed) and bit 1 (invalidate all). Example: after
        // setIsLoading(false) the flags are 0x1, and bindIsGone receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            bindIsGoneIsLoading = !isLoading;
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, bindIsGoneIsLoading);
        }
    }
}
