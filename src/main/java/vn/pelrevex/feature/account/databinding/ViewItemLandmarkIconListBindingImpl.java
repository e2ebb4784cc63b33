/*
 * Implements the landmark icon item binding. Only the click listener is applied to views, and it
 * is set on the card. setClickListener stores the listener, sets a dirty bit and requests a
 * rebind. executeBindings then copies and clears the flags and sets the listener when that bit or
 * the invalidate-all bit is on. setViewModel only stores the icon, so changing it does not request
 * a rebind or change any view.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class ViewItemLandmarkIconListBindingImpl extends ViewItemLandmarkIconListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon image is mapped by id to slot 1. The card fills slot 0 without this map, and
        // its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.ivLandmarkIcon, 1);
    }

    public ViewItemLandmarkIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for each view that the super constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemLandmarkIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, so the first pass after construction sets the
                // card's click listener even if no setter was called.
                mDirtyFlags = 0x4L;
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
        // Only these two BR ids are accepted; any other id returns false without changing
        // anything.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.landmark.LandmarkIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The lock makes this OR atomic with respect to the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * This stores the model without setting bit 0x2 or calling requestRebind, so
     * hasPendingBindings does not change and the next pass ignores it.
     */
    public void setViewModel(@Nullable vn.pelrevex.domain.models.landmark.LandmarkIcon ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x5 combines the click-listener bit with the invalidate-all bit. For example, flags of
        // 0x1 or 0x4 pass the check, while 0x2 alone gives 0 and leaves the card untouched.
        long clickListenerJavaLangObjectNull = (dirtyFlags & 0x5L);

        if (clickListenerJavaLangObjectNull != 0) {

            this.contentView.setOnClickListener(clickListener);
        }
    }
    /**
     * The field starts with all bits set, but invalidateAll in the constructor replaces that with
     * 0x4 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
