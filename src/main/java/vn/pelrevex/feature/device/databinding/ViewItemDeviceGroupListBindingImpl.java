/*
 * Binds the device-group item layout. The constructor maps the inflated views into slots, passes
 * the header icon, name text and device list up to the parent binding, and marks everything dirty.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the object lock and reapplies only what changed. The
 * click listener is the only value that reaches a view here, on the root LinearLayout.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.pelrevex.domain.models.devicegroup.DeviceGroup;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * Sets the click listener on the group root. The view model is kept for the caller, which
 * writes the header and fills the device list itself.
 */
public class ViewItemDeviceGroupListBindingImpl extends ViewItemDeviceGroupListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No other binding layouts are included, so mapBindings gets no include table.
    sIncludes = null;
    // Slot 0 is the root, found by its tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapseIcon, 1);
    sViewsWithIds.put(R.id.groupName, 2);
    sViewsWithIds.put(R.id.itemList, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: clickListener, 0x2: viewModel, 0x4: rebind all
  private long mDirtyFlags = -1L;

  /**
   * Four slots are mapped: the root at 0 and the three id views at 1 to 3, matching the casts in
   * the private constructor.
   */
  public ViewItemDeviceGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewItemDeviceGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind call on that view returns this binding
    // instead of building another.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the click listener even if it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 instead of OR-ing it in, because the rebind-all bit alone covers every bound
      // value.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and after any setter until the
      // next one.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes the value by its BR id and returns false for an id this layout does not declare, so a
    // generic caller can tell the value was ignored. A value of the wrong type fails its cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DeviceGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // The field is written before the dirty bit is set, so any executeBindings that sees the bit
    // also sees the new value.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    // requestRebind schedules executeBindings for later, so several setters in a row lead to a
    // single pass.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DeviceGroup viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is not in the 0x5 mask that executeBindings tests, so a new view model on its own
      // changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields (local field count 0), so there are no field
    // changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter that runs during binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    DeviceGroup viewModel = mViewModel;
    // 0x5 is the click bit 0x1 plus the rebind-all bit 0x4. After only setViewModel the flags are
    // 0x2, 0x2 & 0x5 is 0, and the root is left alone. After invalidateAll, 0x4 & 0x5 is 0x4, so
    // the listener, possibly null, is set again.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
  }
}
