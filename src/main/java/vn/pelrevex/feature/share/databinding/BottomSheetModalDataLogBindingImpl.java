/*
 * Binds a sheet layout's views to two boolean variables. The empty view is hidden while hasItems
 * is true, and the loading indicator is hidden while isLoading is false. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The constructor marks everything
 * dirty, so the first pass applies both flags.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.map.MapControlAddressView;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

/**
 * Shows an indicator while isLoading is set. hasItems is kept for the layout and changes no view.
 */
public class BottomSheetModalDataLogBindingImpl extends BottomSheetModalDataLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Slots 0 to 2 are the root and the views bound by expressions, found by their tags;
    // the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButtons, 3);
    sViewsWithIds.put(R.id.addressView, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.handleView, 6);
    sViewsWithIds.put(R.id.headerTitle, 7);
    sViewsWithIds.put(R.id.headerView, 8);
    sViewsWithIds.put(R.id.mapView, 9);
    sViewsWithIds.put(R.id.searchDivider, 10);
  }

  // views
  @NonNull
  private final CommonLayoutEmptyView mboundView1;

  @NonNull
  private final LoadingIndicatorView mboundView2;

  // 0x1: hasItems, 0x2: isLoading, 0x4: rebind all
  private long mDirtyFlags = -1L;

  public BottomSheetModalDataLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, indices 0 to 10, reaching the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BottomSheetModalDataLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable objects are tracked, which is why onFieldChange reports no
    // change.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (MapControlAddressView) bindings[4]
        , (LinearLayout) bindings[0]
        , (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (MaterialTextView) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (FragmentContainerView) bindings[9]
        , (MaterialDivider) bindings[10]
        );
    // Removes the tags that mapBindings used to locate these views.
    this.bottomSheetLayout.setTag(null);
    this.mboundView1 = (CommonLayoutEmptyView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LoadingIndicatorView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x4, which both masks in executeBindings include.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, for example right after construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A null value for either flag throws when unboxed to boolean.
    if (BR.hasItems == variableId) {
      setHasItems((boolean) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasItems(boolean hasItems) {
    // The field is written outside the lock; only the dirty bits are guarded.
    this.mHasItems = hasItems;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a setter called during this pass marks the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;
    // 0x5 means hasItems or a full rebind: with flags 0x2 alone, only the indicator is updated.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdaptersKt.bindIsGone(this.mboundView1, hasItems);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdaptersKt.bindIsGone(this.mboundView2, !isLoading);
    }
  }
}
