/*
 * Implements the account screen binding. It maps the inflated view tree to the view fields once,
 * at construction, then keeps one bindable value, isLoading, in step with the loading indicator.
 * mDirtyFlags records pending work: setIsLoading sets bit 0x1 and invalidateAll sets bit 0x2. Each
 * call requests a rebind, and executeBindings later reads the flags, clears them, and pushes
 * !isLoading to bindIsGone on loadingIndicator. All reads and writes of the flags happen under the
 * instance lock.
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
 * Only loadingIndicator and the root ConstraintLayout take part in expressions. The rest of the
 * views are plain references.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are absent from this
     * table, because the library fills them from the binding tags on the root and
     * loadingIndicator.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.menuReport maps to slot 9, and bindings[9] is later cast to
        // MenuItemView and passed as the menuReport argument.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.profileView, 5);
        sViewsWithIds.put(R.id.sectionBusiness, 6);
        sViewsWithIds.put(R.id.menuBusiness, 7);
        sViewsWithIds.put(R.id.sectionReport, 8);
        sViewsWithIds.put(R.id.menuReport, 9);
        sViewsWithIds.put(R.id.sectionManage, 10);
        sViewsWithIds.put(R.id.menuLandmark, 11);
        sViewsWithIds.put(R.id.menuFence, 12);
        sViewsWithIds.put(R.id.menuDocument, 13);
        sViewsWithIds.put(R.id.menuReminder, 14);
        sViewsWithIds.put(R.id.menuSetting, 15);
        sViewsWithIds.put(R.id.sectionSupport, 16);
        sViewsWithIds.put(R.id.menuNotice, 17);
        sViewsWithIds.put(R.id.menuTicket, 18);
        sViewsWithIds.put(R.id.menuRateApp, 19);
        sViewsWithIds.put(R.id.menuShareApp, 20);
        sViewsWithIds.put(R.id.menuContactSupplier, 21);
        sViewsWithIds.put(R.id.btnSignOut, 22);
        sViewsWithIds.put(R.id.tvVersionName, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, 0 through 23, which matches the highest index in sViewsWithIds
        // plus the root slot. Changing the table without changing this size would leave views
        // unmapped or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // bindings[22] goes second because btnSignOut is the second view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[7]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[21]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[13]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[12]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[11]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[17]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[19]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[14]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[9]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[15]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[20]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[18]
            , (vn.pelrevex.common.views.account.AccountProfileCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tag that mapBindings used to find this view, so the tag is free
        // again.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets later bind calls on the same view find
        // it.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first
        // executeBindings, so the indicator gets its state even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, also discards a pending 0x1. That is harmless because 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is accepted, and every other id returns false. A null variable fails
        // with NullPointerException when it is unboxed to boolean.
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
        // The field is written before the flag, so the rebind that follows reads the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the view itself is updated, because
        // the update waits for the scheduled rebind.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setIsLoading that arrives
            // during this run sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.mIsLoading;
        boolean androidViewViewGoneIsLoadingLoadingIndicatorAndroidViewViewGoneFalseAndroidViewViewGoneTrue = false;

        // The mask 0x3 covers both the isLoading change and a full invalidate. For example,
        // isLoading true yields false here, and isLoading false yields true.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read !isLoading
                    androidViewViewGoneIsLoadingLoadingIndicatorAndroidViewViewGoneFalseAndroidViewViewGoneTrue = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when a flag was set. With no dirty bits, the loading view is left
            // untouched.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, androidViewViewGoneIsLoadingLoadingIndicatorAndroidViewViewGoneFalseAndroidViewViewGoneTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
