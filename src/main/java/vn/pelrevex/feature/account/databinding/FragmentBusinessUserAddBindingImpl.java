/*
 * Binds fragment_business_user_add, where the only bound value is isLoading, which drives the
 * loading indicator. The views are located in a single mapBindings pass into a 16-slot array, and
 * the constructor hands each slot to the parent as a typed field. A change to isLoading sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * instance lock and passes the inverted flag to the indicator. The form inputs are only exposed as
 * fields and are not updated by this binding.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

 public class FragmentBusinessUserAddBindingImpl extends FragmentBusinessUserAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
      // Gives each id-found view its slot in the bindings array, from slot 2 to slot 15. Slot 0
      // (the root) and slot 1 (the loading indicator) are not listed, and mapBindings fills them
      // separately.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 2);
      sViewsWithIds.put(R.id.topAppBar, 3);
      sViewsWithIds.put(R.id.contextView, 4);
      sViewsWithIds.put(R.id.scrollView, 5);
      sViewsWithIds.put(R.id.parentAccount, 6);
      sViewsWithIds.put(R.id.username, 7);
      sViewsWithIds.put(R.id.name, 8);
      sViewsWithIds.put(R.id.password, 9);
      sViewsWithIds.put(R.id.passwordRepeat, 10);
      sViewsWithIds.put(R.id.timeZone, 11);
      sViewsWithIds.put(R.id.role, 12);
      sViewsWithIds.put(R.id.phone, 13);
      sViewsWithIds.put(R.id.address, 14);
      sViewsWithIds.put(R.id.description, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBusinessUserAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 16: the root, the indicator, and the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessUserAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then each slot cast in the parent constructor's parameter order.
        // For example, slot 14 becomes address, slot 15 becomes description, and slot 1 becomes
        // loadingIndicator.
        super(bindingComponent, root, 0
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[15]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputTextPhoneView) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[7]
            );
        // Resets the tags on the indicator and the root, the two views not mapped by id.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind can find it again from that view.
        setRootTag(root);
        // Ensures the first executeBindings applies isLoading even if the variable is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 1 alone. The 0x3 mask in executeBindings
                // still covers this flag, so the indicator is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isLoading is the only variable handled, and any other id returns false. The cast unboxes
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
        // Writes the value before marking it dirty, so a rebind that runs next sees the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.isLoading before the view refresh is requested.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so it never reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setIsLoading call that runs during
            // the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;
        boolean isLoadingBooleanInverse = false;

        // The indicator gets the negation of isLoading. For example, a loading state of true is
        // passed as false.
        isLoadingBooleanInverse = !(isLoading);
        isLoadingBoolean = isLoadingBooleanInverse;

        // Mask 0x3 matches flag 0 (from setIsLoading) or flag 1 (from invalidateAll). For example,
        // flags 0x2 & 0x3 = 0x2, which is non-zero, so the indicator is updated.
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
