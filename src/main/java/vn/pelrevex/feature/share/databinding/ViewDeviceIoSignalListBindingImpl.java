/*
 * Binds one device signal row by locating the root layout, the icon and the text view, then
 * holding the DeviceIOSignal passed in. setViewModel stores the value, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. A binding pass takes and clears the flags under the lock and writes
 * nothing to the views. The constructor ends with invalidateAll, so the first pass runs and clears
 * the flags.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.signal.DeviceIOSignal;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

/**
 * Keeps the view model for the caller, which writes the icon and value itself.
 */
public class ViewDeviceIoSignalListBindingImpl extends ViewDeviceIoSignalListBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: viewModel, 0x2: rebind all
  private long mDirtyFlags = -1L;

  public ViewDeviceIoSignalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots: the root at 0, iconView at 1 and textView at 2, matching the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewDeviceIoSignalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Slots 1 and 2 become the parent's public icon
    // and text fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind or lookup of that root returns this
    // instance.
    setRootTag(root);
    // Overwrites the all-ones start value with the rebind-all bit 0x2 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With only one variable, the full-rebind bit is 0x2 here rather than 0x4.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after setViewModel or invalidateAll until a binding pass clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id, such as a click listener id, returns false. A value that is not a
    // DeviceIOSignal throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((DeviceIOSignal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceIOSignal viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Marks the view-model bit so hasPendingBindings reports true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A set that arrives during binding then
      // marks the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceIOSignal viewModel = mViewModel;
  }
}
