/*
 * Concrete binding for the notification setting layout. Its only binding keeps the loading
 * indicator in step with isLoading. The constructor collects the views into a 13-slot array with
 * mapBindings, passes them to the base constructor, clears the binding tags and calls
 * invalidateAll so the first pass applies the binding. setIsLoading and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits and calls bindIsGone when either bit is set. No binding touches the form views.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.notification.BR;
import vn.pelrevex.feature.notification.R;

 public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 12 hold views found by id. Slot 0 (the root) and slot 1 (the loading
        // indicator) are found through binding tags, which matches the indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.fieldIsReceived, 5);
        sViewsWithIds.put(R.id.dividerIsReceived, 6);
        sViewsWithIds.put(R.id.alertOptions, 7);
        sViewsWithIds.put(R.id.dividerAlertOptions, 8);
        sViewsWithIds.put(R.id.fieldIsReceivedAllDay, 9);
        sViewsWithIds.put(R.id.fieldStartTime, 10);
        sViewsWithIds.put(R.id.fieldEndTime, 11);
        sViewsWithIds.put(R.id.fieldWeekday, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, alertOptions comes first but reads slot 7.
        super(bindingComponent, root, 0
            , (vn.pelrevex.common.views.form.FormTextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (vn.pelrevex.common.views.form.FormTextButtonView) bindings[11]
            , (vn.pelrevex.common.views.form.FormCheckboxView) bindings[5]
            , (vn.pelrevex.common.views.form.FormCheckboxView) bindings[9]
            , (vn.pelrevex.common.views.form.FormTextButtonView) bindings[10]
            , (vn.pelrevex.common.views.form.FormTextView) bindings[12]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Removes the tag that let mapBindings find the indicator, once the lookup is done.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops earlier bits. 0x2 still matches the 0x3
                // mask, so the next pass reapplies the binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is accepted. The value is unboxed, so it must be a non-null Boolean.
        // Any other id returns false and changes nothing.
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
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x1 is the isLoading bit. Listeners are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isGone = false;

        // Example: after setIsLoading(false) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // isGone is true and bindIsGone gets true. With no bits set, nothing is called.
        if ((dirtyFlags & 0x3L) != 0) {

            isGone = !(isLoading);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
