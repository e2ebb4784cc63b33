/*
 * Concrete binding for fragment_document_detail: mapBindings finds all 16 views in one pass, and
 * the constructor passes them up by slot and then starts a full binding. The only bound behaviour
 * is the loading indicator's visibility. setIsLoading ORs bit 0x2 into mDirtyFlags and requests a
 * rebind, invalidateAll sets 0x4, and executeBindings clears the flags and passes !isLoading to
 * bindIsGone when either bit is present. hasItems is stored without effect on any view, and with
 * no observable fields, onFieldChange returns false.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentDocumentDetailBindingImpl extends FragmentDocumentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 come from this id map; slot 0, the root, and slot 1, the loading
        // indicator, are not listed and are read directly by the constructor.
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

    public FragmentDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, 0 through 15; it has to match the highest slot in the map plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent constructor's parameter order, for example address from slot 14
        // and loadingIndicator from slot 1, so a slot holding another view type throws here; 0
        // means no observable fields.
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
        // Clears the tag the indicator carried so mapBindings could find it; the root's tag is
        // cleared next.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on that view can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the indicator matches
        // mIsLoading, which starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4, which the 0x6 mask in executeBindings
                // accepts, so the next pass updates the indicator.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Chooses the setter by BR id. Unboxing means a null or non-Boolean value throws, and any
        // other id leaves state unchanged and returns false.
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

    public void setHasItems(boolean HasItems) {
        // Only assigns the field; nothing is marked dirty or rebound, and no binding pass reads
        // it.
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORs in the isLoading bit so that bits pending from other calls survive until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        // Posts a rebind instead of binding inline, so repeated calls before the next pass
        // collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock; a setter that fires mid-pass leaves its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        // the loading indicator is hidden while not loading
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: invalidateAll leaves 0x4, 0x4 & 0x6 is non-zero, and with mIsLoading false
            // the value true is passed, so the indicator is hidden.
            isLoadingNot = !isLoading;

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
