/*
 * Implements the time zone row binding with dirty flags: each setter stores its value, sets its
 * bit in mDirtyFlags under the instance lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the flags and applies only what the bits select. The
 * constructor maps views into slots by id, keeps the root card as slot 0, and calls invalidateAll
 * so the first pass applies everything. Only the click listener is written to a view here.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.AppTimeZone;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

/**
 * Sets the click listener on the row root. The view model is kept for the caller, which
 * writes the row texts and icons itself.
 */
public class ViewItemTimeZoneListBindingImpl extends ViewItemTimeZoneListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timeZoneName, 1);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // 0x1: clickListener, 0x2: viewModel, 0x4: rebind all
  private long mDirtyFlags = -1L;

  public ViewItemTimeZoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 slots: slot 0 for the root and slot 1 for timeZoneName, as
    // sViewsWithIds maps it; the count must exceed the largest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewItemTimeZoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the root's own tag after mapping; setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the rebind-all bit, so the first executeBindings sets the listener even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone covers every variable: each check in
      // executeBindings includes that bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including rebind-all, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for a variable id this layout does not declare; a value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AppTimeZone) variable);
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
      // The field is written before the bit, so any executeBindings that sees 0x1 reads the new
      // listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AppTimeZone viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means a setter that runs during this pass leaves
      // its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    AppTimeZone viewModel = mViewModel;
    // 0x5 is clickListener (0x1) or rebind-all (0x4): after only setViewModel the flags are 0x2,
    // 0x2 & 0x5 is 0, and the root keeps its current listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
  }
}
