/*
 * Concrete binding for a device list row: it maps the five views from the inflated tree, stores
 * the three variables and applies the two listeners to the root card. mDirtyFlags records what
 * changed: bit 0x1 for the click listener, 0x2 for the long click listener, 0x4 for the view model
 * and 0x8 for a full invalidation. The listener setters set their bit and request a rebind.
 * executeBindings then takes and clears the flags under synchronized(this) and reapplies only the
 * listeners whose bits, or the invalidation bit, are set.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.device.DeviceDetail;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class ViewSearchDeviceGlobalListBindingImpl extends ViewSearchDeviceGlobalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the named children; slot 0 is the root card, which mapBindings fills
        // from its layout tag.
        sViewsWithIds.put(R.id.deviceIcon, 1);
        sViewsWithIds.put(R.id.deviceName, 2);
        sViewsWithIds.put(R.id.device_imei, 3);
        sViewsWithIds.put(R.id.btnShowMore, 4);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public ViewSearchDeviceGlobalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchDeviceGlobalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order rather than slot
        // order, so btnShowMore comes from slot 4 and contentView from slot 0.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // The same root card as contentView; listeners are set on this reference in
        // executeBindings.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both apply masks: 0x8 & 0x9 and 0x8 & 0xa are both 0x8, so a full
                // invalidation reapplies both listeners.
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
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeviceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // A flag of 0x1 alone passes the 0x9 mask and fails the 0xa mask, so only the click
            // listener is reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setLongClickListener(@Nullable View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized(this) {
            // A flag of 0x2 alone fails the 0x9 mask and passes the 0xa mask, so only the long
            // click listener is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DeviceDetail ViewModel) {
        // Only stores the value: no flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives the checks below a single consistent value.
        View.OnClickListener clickListener = mClickListener;
        View.OnLongClickListener longClickListener = mLongClickListener;
        // 0x9 is the click bit 0x1 combined with the invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0xa is the long click bit 0x2 combined with the invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnLongClickListener(longClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
