/*
 * Both views are found by tag in a two-slot mapBindings pass. Each setter stores its value, ORs
 * its bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings takes the bits and clears them, then tests each variable's bit together with the
 * full-rebind bit through masks 0x9, 0xa and 0xc. A variable is therefore applied again only when
 * it, or everything, is dirty. The Login's username is the only property read from the model.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.auth.BR;

/**
 * Applies clickListener and longClickListener to the card and the login's username to tvName.
 * Each variable owns a dirty bit, and 0x8 means rebind everything.
 */
public class ViewItemSwitchAccountBindingImpl extends ViewItemSwitchAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found through their tags: slot 0 is the card, slot 1 tvName.
        sIncludes = null;
        // A null id map means no view is located by id; both slots come from tags.
        sViewsWithIds = null;
    }

    public ViewItemSwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 the card, slot 1 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemSwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the lookup tags leaves the root card free for setRootTag.
        this.contentView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass applies all three variables with their initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value with only the full-rebind bit.
                mDirtyFlags = 0x8L;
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
        // Each branch casts the raw object; a value of the wrong type throws ClassCastException,
        // while null passes through.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.utils.Login) variable);
        }
        else {
            variableSet = false;
        }
            // False means variableId is not one of this layout's three variables.
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Each setter stores its field before raising its bit, so the next pass reads the new
        // value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable vn.pelrevex.domain.models.utils.Login ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setter that runs meanwhile
            // from being lost; it sets its bit again.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        vn.pelrevex.domain.models.utils.Login viewModel = mViewModel;
        java.lang.String viewModelUsername = null;
        // Example: setViewModel alone leaves 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0 while 0x4 & 0xc is
        // 4, so only tvName is updated and the listeners stay untouched. After invalidateAll, 0x8
        // passes all three masks.
        long clickListenerJavaLangObjectNull = (dirtyFlags & 0x9L);
        long longClickListenerJavaLangObjectNull = (dirtyFlags & 0xaL);
        long viewModelJavaLangObjectNull = (dirtyFlags & 0xcL);

        if (viewModelJavaLangObjectNull != 0) {
                // A null viewModel leaves the name null, and tvName is given null text.
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
        }
        if (clickListenerJavaLangObjectNull != 0) {

            // A null clickListener is passed to the card unchanged.
            this.contentView.setOnClickListener(clickListener);
        }
        if (longClickListenerJavaLangObjectNull != 0) {

            this.contentView.setOnLongClickListener(longClickListener);
        }
        if (viewModelJavaLangObjectNull != 0) {

            // viewModelUsername is null here when viewModel is null or has a null username.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUsername);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
