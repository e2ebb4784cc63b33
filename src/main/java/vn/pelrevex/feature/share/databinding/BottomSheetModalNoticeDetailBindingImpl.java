/*
 * Binds the notice detail bottom sheet by casting the fifteen mapped views into the base class's
 * fields, and accepts the hasItems and isLoading variables even though no view reacts to them.
 * Each setter stores its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then only clears those bits. The constructor ends with invalidateAll, so hasPendingBindings
 * reports true until that first pass has run.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetModalNoticeDetailBindingImpl extends BottomSheetModalNoticeDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root RelativeLayout (bottomSheetLayout); the slot numbers must match the indices
     * read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.contextView, 1);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.topView, 2);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.iconNotice, 3);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.textTitle, 4);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.title2, 5);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.scrollView, 6);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.bannerImage, 7);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.title, 8);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.createdTime, 9);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.content, 10);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.bottomDivider, 11);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.bottomView, 12);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.btnMarkAsRead, 13);
        sViewsWithIds.put(vn.pelrevex.feature.share.R.id.btnClose, 14);
    }

    public BottomSheetModalNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array: the root in slot 0 plus the fourteen views listed by
        // id in slots 1 to 14. The private constructor casts these slots into the base fields.
        // sIncludes is null, so no included layout is expanded during mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a registered
        // field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the root is found by tag rather than by id, so its tag is the only one cleared
        // here. setRootTag then links root to this binding.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. It replaces the all-ones start value with only
                // the rebind-all bit 0x4, which executeBindings clears like any other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. It stays set from a setter or invalidateAll until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (vn.pelrevex.feature.share.BR.hasItems == variableId) {
            // The cast unboxes, so for these two ids the variable must be a non-null Boolean. Any
            // other id returns false, which tells the caller this layout does not declare that
            // variable.
            setHasItems((boolean) variable);
        }
        else if (vn.pelrevex.feature.share.BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 marks hasItems and 0x2 marks isLoading. If both setters run before the
            // scheduled pass, the flags merge to 0x3 and still produce only one rebind.
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered for BR.hasItems on this binding. That notification is
        // separate from the view pass that requestRebind schedules.
        notifyPropertyChanged(vn.pelrevex.feature.share.BR.hasItems);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(vn.pelrevex.feature.share.BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, and returning false asks
        // for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression to these variables, so a rebind only clears the flags.
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the next setter or
            // invalidateAll call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
