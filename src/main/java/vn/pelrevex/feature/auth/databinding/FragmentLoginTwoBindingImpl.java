/*
 * Finds the eleven views of fragment_login_two in one mapBindings pass: the root and the loading
 * indicator by their tags, the other nine by id. It passes the views to the base constructor in
 * that class's parameter order. setIsLoading stores the value, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll replaces every bit with 0x2. executeBindings takes the bits and clears
 * them, then applies the stored flag to the indicator. The methods read and write mDirtyFlags only
 * inside synchronized(this).
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;

/**
 * Concrete binding of fragment_login_two. Only the loading indicator is driven by data;
 * every other view is just looked up.
 */
public class FragmentLoginTwoBindingImpl extends FragmentLoginTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and the loading indicator, are found by their tags.
        sIncludes = null;
        // Each value is the slot index in the bindings array, so an id's view arrives at that
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAccount, 2);
        sViewsWithIds.put(R.id.txtPassword, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnForgot, 5);
        sViewsWithIds.put(R.id.btnScanLogin, 6);
        // The view with this id is passed to the base class as btnSwitchAccount.
        sViewsWithIds.put(R.id.btn_switch_account, 7);
        sViewsWithIds.put(R.id.btnHotline, 8);
        sViewsWithIds.put(R.id.btnHotlineTechnical, 9);
        sViewsWithIds.put(R.id.textViewVersion, 10);
    }

    public FragmentLoginTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, which holds slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // These tags only served to locate slots 0 and 1. Clearing them leaves the root free for
        // setRootTag, which links this binding to the root view.
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // The first pass runs with mIsLoading at its default false, so invIsLoading is true and
        // the indicator starts gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value so that only the
                // full-rebind bit stays set.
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
        // The variable is unboxed to boolean, so a null value throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that variableId is not a variable of this layout.
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // The value is stored before the dirty bit is set, so any pass that sees the bit also
        // reads the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.isLoading are told about the change before
        // the rebind is queued.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to re-evaluate, so the caller is told nothing
        // changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs after this
            // point sets its bit again and triggers another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean invIsLoading = false;

        // Mask 0x3 covers both the isLoading bit and the full-rebind bit. For example,
        // setIsLoading(true) leaves 0x1, which is nonzero under the mask, so invIsLoading becomes
        // false and bindIsGone gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            invIsLoading = !(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the indicator is gone whenever nothing is loading
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, invIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
