/*
 * Binds fragment_business_user_move and keeps the loading indicator in step with isLoading. The
 * constructor finds all seven views in one mapBindings pass, passes them to the parent by slot,
 * and marks the binding dirty. setIsLoading sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under synchronized(this) and passes the inverted flag
 * to the indicator. hasPendingBindings reports whether any bit is still set.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

 public class FragmentBusinessUserMoveBindingImpl extends FragmentBusinessUserMoveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
      // Gives each id-found view a slot from 2 to 6. The root (slot 0) and the indicator (slot 1)
      // are not listed, and mapBindings fills them separately.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 2);
      sViewsWithIds.put(R.id.topAppBar, 3);
      sViewsWithIds.put(R.id.contextView, 4);
      sViewsWithIds.put(R.id.moveAccount, 5);
      sViewsWithIds.put(R.id.targetAccount, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBusinessUserMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root, the indicator, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessUserMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then each slot cast in parameter order. For example, slot 5
        // becomes moveAccount and slot 6 becomes targetAccount.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Resets the tags on the indicator and the root, the two views not found by id.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind on that view returns it.
        setRootTag(root);
        // Makes the first pass apply isLoading even if nothing has set it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with flag 1. executeBindings still sees it through the
                // 0x3 mask.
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
        // isLoading is the only recognised id, and any other id returns false. The cast unboxes
        // the value, so variable must be a non-null Boolean.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // Stores the value before raising the flag, so the rebind reads it.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.isLoading listeners before the refresh is scheduled.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change made during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;
        boolean isLoadingBooleanInverse = false;

        // The indicator receives the negation: isLoading false is passed as true.
        isLoadingBooleanInverse = !(isLoading);
        isLoadingBoolean = isLoadingBooleanInverse;

        // Runs if flag 0 or flag 1 is set. For example, a fresh setIsLoading leaves 0x1, and 0x1 &
        // 0x3 = 0x1, so the indicator is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingBoolean);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
        else
            invalidateAll()
    */
}
