/*
 * Implements the device-icon grid binding by recording changed variables as bits in mDirtyFlags
 * and applying them in executeBindings. A setter sets its bit under the object's lock and requests
 * a rebind. executeBindings takes and clears the mask, then updates only the views whose inputs
 * changed. The click listener is the only variable that reaches a view here, and it is set on the
 * root card.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class ViewAdapterDeviceIconGridBindingImpl extends ViewAdapterDeviceIconGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. deviceIcon has no binding
    // expression, so it is found by id and placed in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deviceIcon, 1);
  }

  public ViewAdapterDeviceIconGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root card, 1 is the icon image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewAdapterDeviceIconGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (com.google.android.material.card.MaterialCardView) bindings[0]
    , (android.widget.ImageView) bindings[1]
    );
    // Clears the card's tag once mapBindings has used it. setRootTag then records this binding on
    // the root view.
    this.contentView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the full-refresh bit, so the first pass sets every
    // bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means refresh everything, and every check in executeBindings includes it.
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
    // Returns false for ids this layout does not declare, so callers can tell the variable was not
    // accepted.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.pelrevex.domain.models.device.DeviceIcon) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable vn.pelrevex.domain.models.device.DeviceIcon ViewModel) {
    // Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the constructor registers zero observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets under the lock, so a setter running at the same time marks a bit
    // for the next pass and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x5 is the clickListener bit 0x1 plus the refresh-all bit 0x4. After setClickListener the
    // mask is 0x1, so the listener, possibly null, is applied to the card.
    if ((dirtyFlags & 0x5L) != 0) {
      this.contentView.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
