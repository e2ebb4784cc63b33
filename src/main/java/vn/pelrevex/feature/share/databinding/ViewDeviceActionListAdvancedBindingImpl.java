/*
 * Binds one cell of the advanced action list by locating the root frame and its action button,
 * then holding the click listener and DeviceActionType passed in. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and sets the listener on the button when the listener or full-rebind bit is set.
 * The constructor ends with invalidateAll, so a first pass always runs.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.models.action.DeviceActionType;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

/**
 * Sets the click listener on the action button, which covers the whole cell. The view model
 * is kept for the caller, which sets the button icon and title itself.
 */
public class ViewDeviceActionListAdvancedBindingImpl extends ViewDeviceActionListAdvancedBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Left empty because both the root and the button are found by tags, not by id.
    sViewsWithIds = new SparseIntArray();
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // 0x1: clickListener, 0x2: viewModel, 0x4: rebind all
  private long mDirtyFlags = -1L;

  public ViewDeviceActionListAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 2 slots: the root frame at 0 and the action button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewDeviceActionListAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Slot 1 becomes the parent's public
    // actionButton field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    // Clears the lookup tag from the button once it has been found.
    this.actionButton.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind or lookup of that root returns this
    // instance.
    setRootTag(root);
    // Overwrites the all-ones start value with the rebind-all bit 0x4 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier single-variable bits are replaced by a full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears the flags, and again after any setter or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type for a known id throws
    // ClassCastException at the cast.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DeviceActionType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Marks only the listener bit. The button keeps its old listener until the pass runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DeviceActionType viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 falls outside the 0x5 mask, so a new action type alone leaves the listener as it
      // is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A setter that runs during binding then sets
      // its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    DeviceActionType viewModel = mViewModel;
    // 0x5 is the listener bit 0x1 plus the rebind-all bit 0x4. The first pass has 0x4, and 0x4 &
    // 0x5 = 4, so the button gets the listener, which may be null. A pass with only 0x2 gives 0
    // and leaves the button alone.
    if ((dirtyFlags & 0x5L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }
}
