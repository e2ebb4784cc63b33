/*
 * Implements the filter item binding: it finds the card and title once and keeps the card's click
 * listener in step with mClickListener. setClickListener sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets the full-rebind bit 0x4. executeBindings takes and clears the bits and
 * reassigns the listener when either bit is present. The view model is only stored.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class ViewAdapterDeviceFilterItemBindingImpl extends ViewAdapterDeviceFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title needs an id entry; the root card takes slot 0 from its binding tag.
    sViewsWithIds.put(R.id.title, 1);
  }

  public ViewAdapterDeviceFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: 0 for the card and 1 for the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewAdapterDeviceFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Clears the binding tag on the card, which is also the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit here, so this one assignment covers the listener on the
        // first pass.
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
    // Each id is routed to its typed setter; a value of the wrong type throws ClassCastException,
    // while null passes through.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.pelrevex.common.models.device.DeviceFilterItem) variable);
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
  /**
   * Stores the model without setting a dirty bit or requesting a rebind, and executeBindings never
   * reads it, so changing it does not touch the views.
   */
  @Override
  public void setViewModel(@Nullable vn.pelrevex.common.models.device.DeviceFilterItem ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the bits are cleared; a listener set after this read marks bit 0x1 again and is
    // applied on the next pass.
    android.view.View.OnClickListener clickListener = mClickListener;
    // clickListener changed or a full rebind was requested
    if ((dirtyFlags & 0x5L) != 0) {
        // Example: setClickListener(null) sets 0x1, which matches mask 0x5, so the card gets a
        // null listener and any earlier one is removed.
        this.cardView.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
