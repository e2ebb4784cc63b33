/*
 * Concrete binding for the history routes layout. mapBindings places the views into 18 slots, the
 * two boolean setters mark bits in a dirty mask, and executeBindings updates only the affected
 * views on the next scheduled pass. hasItems drives both the empty view and the route list,
 * passing the value to one and its inverse to the other. isLoading drives the loading indicator.
 * Bit 0x4 is the full-refresh bit that invalidateAll sets at construction, so the first pass
 * applies every visibility.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.common.views.map.MapControlBackButtonView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.common.views.replay.MapControlPlaybackView;
import vn.pelrevex.common.views.replay.PlaybackSummaryView;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceHistoryRoutesBindingImpl extends FragmentDeviceHistoryRoutesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.topAppBar, 5);
    sViewsWithIds.put(R.id.mapView, 6);
    sViewsWithIds.put(R.id.map, 7);
    sViewsWithIds.put(R.id.backButtonView, 8);
    sViewsWithIds.put(R.id.mapLayerView, 9);
    sViewsWithIds.put(R.id.btnFitBound, 10);
    sViewsWithIds.put(R.id.playbackControlView, 11);
    sViewsWithIds.put(R.id.mapZoomView, 12);
    sViewsWithIds.put(R.id.deviceName, 13);
    sViewsWithIds.put(R.id.routeListContainer, 14);
    sViewsWithIds.put(R.id.summaryView, 15);
    sViewsWithIds.put(R.id.dividerDateTimeView, 16);
    sViewsWithIds.put(R.id.dateTimePickerView, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @SuppressWarnings("unchecked")
  public FragmentDeviceHistoryRoutesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots cover indexes 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private FragmentDeviceHistoryRoutesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast must match the
    // view in its slot, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[4]
        , (MapControlBackButtonView) bindings[8]
        , (MaterialButton) bindings[10]
        , (DateTimePickerView) bindings[17]
        , (MaterialTextView) bindings[13]
        , (MaterialDivider) bindings[16]
        , (CommonLayoutEmptyView) bindings[2]
        , (LoadingIndicatorView) bindings[3]
        , (FragmentContainerView) bindings[7]
        , (MapControlLayerView) bindings[9]
        , (ConstraintLayout) bindings[6]
        , (MapControlZoomView) bindings[12]
        , (MapControlPlaybackView) bindings[11]
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[14]
        , (PlaybackSummaryView) bindings[15]
        , (MaterialToolbar) bindings[5]
        );
    // Clears the tags on the root and on the three views that have bindings, after mapBindings has
    // read them.
    this.emptyView.setTag(null);
    this.loadingIndicator.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.routeList.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4 alone and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 on its own is enough, because both checks in executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first pass runs, and again after any setter
        // call.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unboxing means a null variable throws NullPointerException. Any other variableId returns
    // false and leaves the state unchanged.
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
  public void setHasItems(boolean HasItems) {
    // The value is stored first and bit 0x1 is marked afterwards under the lock, so the scheduled
    // pass reads the new value.
    this.mHasItems = HasItems;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the mask under the lock lets a setter that runs during this pass queue another pass
    // instead of losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;
    boolean hasItemsIsGone = false;
    boolean isLoadingIsGone = false;

    hasItemsIsGone = !hasItems;
    isLoadingIsGone = !isLoading;
    // 0x5 is hasItems (0x1) or full refresh (0x4). With hasItems false, emptyView receives false
    // and routeList receives true.
    if ((dirtyFlags & 0x5L) != 0) {
        // the empty view hides once there are items, the list hides while there are none
        BindingAdaptersKt.bindIsGone(this.emptyView, hasItems);
        BindingAdaptersKt.bindIsGone(this.routeList, hasItemsIsGone);
    }
    // 0x6 is isLoading (0x2) or full refresh. Calling only setIsLoading leaves the list and the
    // empty view untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingIsGone);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasItems
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
    flag mapping end*/
}
