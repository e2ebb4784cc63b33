/*
 * Binds the view_item_command_list row by finding its seven child views by id and keeping the
 * Command set on it. Changes are tracked in a bit mask. setViewModel and invalidateAll write their
 * bits under the object's lock and ask for a rebind. executeBindings later reads and clears the
 * mask under the same lock without writing to any view.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.command.Command;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * Keeps the view model for the caller, which writes the texts and box visibility itself.
 */
public class ViewItemCommandListBindingImpl extends ViewItemCommandListBinding {

  /**
   * The row includes no other layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llResponseBox, 1);
    sViewsWithIds.put(R.id.llSendStatusBox, 2);
    sViewsWithIds.put(R.id.tvCreatedAt, 3);
    sViewsWithIds.put(R.id.tvResponseContent, 4);
    sViewsWithIds.put(R.id.tvResponseTime, 5);
    sViewsWithIds.put(R.id.tvSendAt, 6);
    sViewsWithIds.put(R.id.tvSendContent, 7);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // 0x1: viewModel, 0x2: rebind all
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills 8 slots: the root at 0 plus the seven ids listed in
   * sViewsWithIds.
   */
  public ViewItemCommandListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewItemCommandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the tag mapBindings used to find slot 0, then setRootTag stores this binding on the
    // root view so DataBindingUtil can look it up from the view.
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with only the rebind-all bit and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR, because a full rebind covers any single-variable bit already
      // pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction or any setter until executeBindings resets the mask to 0.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.viewModel returns false and changes nothing, so a caller setting
    // variables by id can tell the layout lacks it.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((Command) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Command viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: right after construction the mask is 0x2; setViewModel makes it 0x3 until the
      // next bind pass clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setter that runs during the pass sets fresh
    // bits that are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Command viewModel = mViewModel;
  }
}
