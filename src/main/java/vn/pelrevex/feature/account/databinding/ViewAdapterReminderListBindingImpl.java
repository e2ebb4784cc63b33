/*
 * Implements the reminder row binding: each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind, and executeBindings later takes and clears the bits under the lock and
 * applies only the listeners whose bits are set to the root card. The constructor maps six slots,
 * gives them to the base class and invalidates all, so the first pass installs both listeners.
 * With no observable fields, the setters and invalidateAll are the only sources of a rebind.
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
 * Concrete binding of view_adapter_reminder_list. clickListener goes to the row;
 * longClickListener goes to the row. viewModel only stored for the code that reads it back.
 */
public class ViewAdapterReminderListBindingImpl extends ViewAdapterReminderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives no include table.
        sIncludes = null;
        // Slot 0, the root, is found through its layout tag; the map gives the slots of the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endDate, 1);
        sViewsWithIds.put(R.id.reminderName, 2);
        sViewsWithIds.put(R.id.reminderType, 3);
        sViewsWithIds.put(R.id.typeIcon, 4);
        sViewsWithIds.put(R.id.vehicleName, 5);
    }
    // views
    // bit 0: clickListener, bit 1: longClickListener, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAdapterReminderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids above at 1 through 5; a slot whose id is
        // missing from the layout would leave a null for its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAdapterReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: only the setters mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (vn.pelrevex.common.views.form.FormInfoTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (vn.pelrevex.common.views.form.FormInfoTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (vn.pelrevex.common.views.form.FormInfoTextView) bindings[5]
            );
        // Clears the card's view tag before setRootTag links this binding to the root view.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings, since 0x8 & 0x9 and 0x8 & 0xa are
                // nonzero, so both listeners are reapplied together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags; any setter call or invalidateAll
            // makes this true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a known id given a value of the
        // wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.remind.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting the bit under the lock that executeBindings takes means the change is picked
            // up either by a pass already reading or by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.remind.Reminder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is outside both masks 0x9 and 0xa, so a new Reminder alone writes nothing to the
            // row's views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under one lock: a setter running mid-pass keeps its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a null listener is passed to the card unchanged.
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;

        // 0x9 = clickListener bit or invalidate-all bit: for example, flags 0x3 after both setters
        // pass here, while 0x4 alone does not.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }

        // 0xa = longClickListener bit or invalidate-all bit: 0x2 or 0x8 pass, 0x1 or 0x4 do not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentView.setOnLongClickListener(longClickListener);
        }
    }
}
