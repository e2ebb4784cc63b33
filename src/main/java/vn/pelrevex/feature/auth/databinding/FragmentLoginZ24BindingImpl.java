/*
 * Finds the login layout's views through an id-to-slot table and keeps a bit set of pending
 * changes. On each binding pass it hides or shows the loading indicator from isLoading.
 * setIsLoading and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, and touches the view only
 * when a relevant bit was set.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;

public class FragmentLoginZ24BindingImpl extends FragmentLoginZ24Binding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root contextView
        // and loadingIndicator, are absent because mapBindings finds them by their binding tags.
        // For example, R.id.btnLogin maps to 10, so bindings[10] becomes btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.txtError, 4);
        sViewsWithIds.put(R.id.loginStack, 5);
        sViewsWithIds.put(R.id.textInputLayoutAccount, 6);
        sViewsWithIds.put(R.id.txtAccount, 7);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 8);
        sViewsWithIds.put(R.id.txtPassword, 9);
        sViewsWithIds.put(R.id.btnLogin, 10);
        sViewsWithIds.put(R.id.assistantSection, 11);
        sViewsWithIds.put(R.id.btnForgot, 12);
        sViewsWithIds.put(R.id.btnScanLogin, 13);
        sViewsWithIds.put(R.id.btn_switch_account, 14);
        sViewsWithIds.put(R.id.taxiSection, 15);
        sViewsWithIds.put(R.id.btnTaxi, 16);
        sViewsWithIds.put(R.id.hotlineSection, 17);
        sViewsWithIds.put(R.id.btnHotline, 18);
        sViewsWithIds.put(R.id.btnHotlineTechnical, 19);
        sViewsWithIds.put(R.id.companyName, 20);
        sViewsWithIds.put(R.id.bottomView, 21);
        sViewsWithIds.put(R.id.btn_privacy_policy, 22);
        sViewsWithIds.put(R.id.textViewVersion, 23);
    }

    public FragmentLoginZ24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 array slots hold indices 0 to 23, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLoginZ24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Each slot is cast to the view type of the
        // matching parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // root returns this instance.
        setRootTag(root);
        // The first pass then sets the indicator visibility even if isLoading is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. It replaces the all-ones starting value with a bit
                // that executeBindings checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is handled. The cast unboxes, so a null argument throws
        // NullPointerException and a non-Boolean one throws ClassCastException.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Returning false tells the caller the id does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        // Defers executeBindings to a later frame; executePendingBindings forces it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a concurrent setter sets a fresh bit
            // and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean invIsLoading = false;

        // 0x3 covers the isLoading bit and the whole-layout bit. For example, setIsLoading(true)
        // leaves 0x1; 0x1 & 0x3 is nonzero, invIsLoading becomes false, and bindIsGone receives
        // false for the indicator.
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
