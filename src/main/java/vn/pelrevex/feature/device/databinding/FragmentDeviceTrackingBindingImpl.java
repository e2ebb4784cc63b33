/*
 * Implements the tracking binding by finding the layout's thirteen views once and then mirroring
 * the isLoading flag onto the loading indicator. Setters record what changed as bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings takes and clears the
 * bits and applies only what they mark. Bit 0x1 is the isLoading change and bit 0x2 a full rebind,
 * which the constructor sets through invalidateAll so the first pass writes the initial state.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceTrackingBindingImpl extends FragmentDeviceTrackingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns each id its slot, 2 to 12, in the array that mapBindings returns; slot 0 (the root)
    // and slot 1 (the loading indicator) come from binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.topAppBar, 3);
    sViewsWithIds.put(R.id.contextView, 4);
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.mapOverlay, 6);
    sViewsWithIds.put(R.id.warningBox, 7);
    sViewsWithIds.put(R.id.mapLayerView, 8);
    sViewsWithIds.put(R.id.mapNavigationView, 9);
    sViewsWithIds.put(R.id.mapControlUserView, 10);
    sViewsWithIds.put(R.id.bottomSheetContainer, 11);
    sViewsWithIds.put(R.id.bottomSheet, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentDeviceTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slots 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceTrackingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot given in the static map; moving a view to another slot means
    // editing both places.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (vn.pelrevex.common.views.map.MapControlUserView) bindings[10]
        , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
        , (vn.pelrevex.common.views.map.MapControlNavigationView) bindings[9]
        , (vn.pelrevex.common.animation.MapOverlayLayout) bindings[6]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (vn.pelrevex.common.views.WarningCardView) bindings[7]
        );
    // Removes the binding tags that were used to find the indicator and the root during lookup.
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    // Starts with only the full-rebind bit, so the first executeBindings applies isLoading's
    // default of false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR, because 0x2 on its own triggers every binding step.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including one set while a pass was running, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Casting to boolean unboxes the value; null or a non-Boolean argument throws rather than
    // returning false.
    if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of isLoading hear of the change here, while the view update waits for the
    // requested rebind.
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this hook never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock stops a concurrent setter's bit from
      // being wiped after this pass has read the old value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isGone = false;
    // isLoading changed or a full rebind was requested
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: the full rebind right after construction has mask 0x2 and isLoading false, so
        // isGone becomes true.
        isGone = !(isLoading);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Skipped when neither 0x1 nor 0x2 is set, which leaves the indicator as it was.
        BindingAdaptersKt.bindIsGone(this.loadingIndicator, isGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
