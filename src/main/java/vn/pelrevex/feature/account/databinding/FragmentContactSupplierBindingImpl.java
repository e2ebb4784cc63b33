/*
 * Concrete binding for fragment_contact_supplier: mapBindings fills a 26-slot array with every
 * view in one pass, and those views go to the parent constructor. State moves through mDirtyFlags.
 * setIsLoading and invalidateAll set bits under the object lock and then call requestRebind.
 * Later, executeBindings takes and clears the bits, and when bit 0x2 or 0x4 was set it passes
 * !isLoading to bindIsGone for the loading indicator. hasItems is stored but never read by a
 * binding pass, and no observable field is registered, so onFieldChange returns false.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentContactSupplierBindingImpl extends FragmentContactSupplierBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, the
        // root ConstraintLayout and the loading indicator, are not listed here, and the
        // constructor reads them directly and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.nameCardView, 5);
        sViewsWithIds.put(R.id.nameIcon, 6);
        sViewsWithIds.put(R.id.nameTextView, 7);
        sViewsWithIds.put(R.id.addressCardView, 8);
        sViewsWithIds.put(R.id.addressIcon, 9);
        sViewsWithIds.put(R.id.addressTextView, 10);
        sViewsWithIds.put(R.id.emailCardView, 11);
        sViewsWithIds.put(R.id.emailIcon, 12);
        sViewsWithIds.put(R.id.btnEmail, 13);
        sViewsWithIds.put(R.id.hotlineCardView, 14);
        sViewsWithIds.put(R.id.textHotline, 15);
        sViewsWithIds.put(R.id.btnHotline, 16);
        sViewsWithIds.put(R.id.technicalCardView, 17);
        sViewsWithIds.put(R.id.textTechnical, 18);
        sViewsWithIds.put(R.id.btnTechnical, 19);
        sViewsWithIds.put(R.id.customerCareCardView, 20);
        sViewsWithIds.put(R.id.textCustomerCare, 21);
        sViewsWithIds.put(R.id.btnCustomerCare, 22);
        sViewsWithIds.put(R.id.createContactMeTicket, 23);
        sViewsWithIds.put(R.id.textTicketContactMe, 24);
        sViewsWithIds.put(R.id.btnTicketContactMe, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, one slot for each view from 0 to 25; the size, this id map and
        // the casts below must agree whenever a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentContactSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the first
        // view, addressCardView, comes from slot 8 because the map puts R.id.addressCardView at 8,
        // and loadingIndicator comes from slot 1. A slot holding a different view type fails its
        // cast here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tag that let mapBindings find the indicator, and the root gets the same
        // treatment next.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can return this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the indicator reflects mIsLoading, which is false by
        // default, soon after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x4 lies inside the 0x6 mask checked
                // in executeBindings, so the next pass refreshes the indicator.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock pairs with the writers in
            // invalidateAll and setIsLoading.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. The casts unbox, so a null or non-Boolean value throws
        // instead of being skipped. An unknown id returns false, telling the caller that this
        // layout has no such variable.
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
        // Stores the value without setting a dirty bit, notifying or scheduling a rebind, and
        // executeBindings does not read it.
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x2 is the isLoading bit; ORing keeps any bits from earlier calls that have not been
            // bound yet.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered for BR.isLoading; the views themselves
        // change only when the scheduled pass runs.
        notifyPropertyChanged(BR.isLoading);
        // Schedules executeBindings instead of running it, so several setter calls in a row are
        // bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the count passed up is 0, so no field
        // change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        // the loading indicator is hidden while not loading
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setIsLoading(true), bit 0x2 is set and 0x2 & 0x6 is non-zero, so
            // false is passed and the indicator is shown; if neither bit is set, the indicator is
            // left untouched.
            isLoadingNot = !isLoading;

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
