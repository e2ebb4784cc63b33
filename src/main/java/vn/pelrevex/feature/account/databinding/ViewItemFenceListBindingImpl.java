/*
 * Implements the fence list item binding with a bit set of dirty flags. Each setter stores its
 * value, sets its own bit under the object lock and requests a rebind. executeBindings then takes
 * a copy of the flags, clears them and updates only the views whose inputs changed. The click and
 * long-click listeners go on the card, and the Fence's name goes into the name text. invalidateAll
 * sets a bit that makes all three updates run.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class ViewItemFenceListBindingImpl extends ViewItemFenceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image views are mapped by id here; the card and the name text fill binding
        // slots 0 and 1 without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.ivClosure, 3);
    }

    public ViewItemFenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one for each view that the super constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemFenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the id map and the casts: 0 is the card, 1 is the name, 2
        // is ivIcon and 3 is ivClosure. This is why the closure image comes from slot 3, even
        // though it is listed before ivIcon.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the card and the name view are cleared once mapping has used them, and
        // setRootTag then links the root view to this binding.
        this.contentView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first binding pass sets both listeners and the name
        // text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // assigning it, rather than OR-ing it in, still forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids from BR are matched one by one. An unknown id is left alone and the method
        // returns false, so the caller can tell the variable was not set.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.fence.Fence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings, which
            // would otherwise lose a bit.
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
    public void setViewModel(@Nullable vn.pelrevex.domain.models.fence.Fence ViewModel) {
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
        // The flags are read and reset under one lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        vn.pelrevex.domain.models.fence.Fence viewModel = mViewModel;
        java.lang.String viewModelName = null;
        // Each mask pairs one variable's bit with 0x8. For example, after only setViewModel the
        // flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 & 0xc is 4, so only the name
        // text is rewritten.
        long clickListenerJavaLangObjectNull = (dirtyFlags & 0x9L);
        long longClickListenerJavaLangObjectNull = (dirtyFlags & 0xaL);
        long viewModelJavaLangObjectNull = (dirtyFlags & 0xcL);

        if (viewModelJavaLangObjectNull != 0) {



                // With a null Fence the name stays null and is written to the text view as null.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if (clickListenerJavaLangObjectNull != 0) {

            this.contentView.setOnClickListener(clickListener);
        }
        if (longClickListenerJavaLangObjectNull != 0) {

            this.contentView.setOnLongClickListener(longClickListener);
        }
        if (viewModelJavaLangObjectNull != 0) {

            // This uses the data binding adapter rather than setting the text directly, and the
            // name is set only when the Fence bit or the invalidate-all bit is on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll call replaces that
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
