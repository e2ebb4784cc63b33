/*
 * Binds a notification list item layout: a static table gives each child view id a slot, and the
 * constructor maps the inflated tree into those slots and hands the views to the parent binding.
 * The listener setters record what changed as bits in mDirtyFlags, and executeBindings copies only
 * the dirty listeners onto the root card. A lock on this object guards the bits between the
 * setters and the rebind, and the notification model is stored but not read while binding.
 */
package vn.pelrevex.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.notification.Notification;
import vn.pelrevex.feature.notification.BR;
import vn.pelrevex.feature.notification.R;

public class ViewItemNotificationListBindingImpl extends ViewItemNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its index in the array built by mapBindings; index 0 is the
        // root view, so these ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReadStatus, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDeviceName, 3);
        sViewsWithIds.put(R.id.tvDateTime, 4);
        sViewsWithIds.put(R.id.tvEventType, 5);
        sViewsWithIds.put(R.id.disclosureIcon, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ViewItemNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view the parent gets for each parameter, so each cast must
        // follow sViewsWithIds, for example index 6 is disclosureIcon and index 0 is the root
        // card.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[6]
            , (MaterialDivider) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this narrows the flags to 0x8 and
        // schedules the first pass, which sets both listeners on the card even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Notification ViewModel) {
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        View.OnLongClickListener longClickListener = mLongClickListener;

        // 0x9 is the click bit 0x1 plus the full-refresh bit 0x8; for example after only
        // setClickListener the flags are 0x1, so this runs while the long-click test against 0xa
        // (0x2 plus 0x8) fails.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentView.setOnLongClickListener(longClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
