/*
 * Implements the advanced tracking binding: it looks up the layout's fifteen views once, then
 * keeps the loading indicator in step with the isLoading flag. State changes set bits in
 * mDirtyFlags under the object's lock and call requestRebind. The library later calls
 * executeBindings, which snapshots and clears those bits and applies only what they mark. Bit 0x1
 * means isLoading changed and bit 0x2 means a full rebind, so construction ends with invalidateAll
 * to push the initial value onto the view.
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

public class FragmentDeviceTrackingAdvancedBindingImpl extends FragmentDeviceTrackingAdvancedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
    // (the loading indicator) have no entry here and are found by their binding tags. The casts in
    // the private constructor read these same slot numbers, so both places must change together.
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
    sViewsWithIds.put(R.id.actionView, 13);
    sViewsWithIds.put(R.id.actionList, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentDeviceTrackingAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size, covering slots 0 to 14 as used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceTrackingAdvancedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields because no observable objects are watched; each cast must match the
    // type of the view in its slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView) bindings[12]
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
    // Clears the binding tags that mapBindings used to locate the indicator and the root.
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Sets the full-rebind bit so the first binding pass applies the default isLoading of false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them: 0x2 on its own already makes executeBindings
        // recompute everything it binds.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included bindings, so only this binding's own dirty bits are checked.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unboxes the argument; a null or non-Boolean value throws instead of returning false.
    if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      // Any other variable id is reported as not handled rather than raised as an error.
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
    // Observers of isLoading are notified now, while the view update is only scheduled here and
    // applied later.
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no watched field ever triggers a rebind; only the setter and
    // invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter running during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isGone = false;
    // isLoading changed or a full rebind was requested
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: with isLoading false and bit 0x1 set, isGone becomes true; with isLoading true,
        // isGone becomes false.
        isGone = !(isLoading);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs only when bit 0x1 or 0x2 was set, so an unrelated rebind leaves the indicator
        // untouched.
        BindingAdaptersKt.bindIsGone(this.loadingIndicator, isGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
