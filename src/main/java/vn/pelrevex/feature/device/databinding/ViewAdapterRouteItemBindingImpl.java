/*
 * Implements the route-row binding. Each setter stores its value, sets one bit in mDirtyFlags
 * under the lock and requests a rebind; executeBindings later consumes the mask and updates only
 * the views whose inputs changed. The three booleans are passed to BindingAdaptersKt.bindIsGone,
 * directly or as derived values (negations and destination-or-departure), and each derived value
 * is computed only when its source bits are set. Both listeners go on the root card, and bit 0x40
 * forces a full pass because it is part of every check.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class ViewAdapterRouteItemBindingImpl extends ViewAdapterRouteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 16 hold views without binding expressions, which are found by id. Slots 0 to 8
    // hold the views that have bindings.
    sViewsWithIds.put(R.id.lifeTimeView, 9);
    sViewsWithIds.put(R.id.routeIconView, 10);
    sViewsWithIds.put(R.id.stopIndexText, 11);
    sViewsWithIds.put(R.id.addressText, 12);
    sViewsWithIds.put(R.id.timeDurationView, 13);
    sViewsWithIds.put(R.id.timeIconView, 14);
    sViewsWithIds.put(R.id.timeRangeText, 15);
    sViewsWithIds.put(R.id.timeDurationText, 16);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces the mask with 0x40.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewAdapterRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: 0 to 8 for bound views, 9 to 16 for views reached only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ViewAdapterRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (com.google.android.material.textview.MaterialTextView) bindings[12]
    , (com.google.android.material.divider.MaterialDivider) bindings[8]
    , (android.widget.ImageView) bindings[7]
    , (com.google.android.material.card.MaterialCardView) bindings[0]
    , (android.widget.ImageView) bindings[5]
    , (android.widget.ImageView) bindings[6]
    , (com.google.android.material.card.MaterialCardView) bindings[1]
    , (com.google.android.material.divider.MaterialDivider) bindings[4]
    , (com.google.android.material.divider.MaterialDivider) bindings[3]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
    , (android.widget.RelativeLayout) bindings[10]
    , (com.google.android.material.card.MaterialCardView) bindings[2]
    , (com.google.android.material.textview.MaterialTextView) bindings[11]
    , (com.google.android.material.textview.MaterialTextView) bindings[16]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
    , (android.widget.RelativeLayout) bindings[14]
    , (com.google.android.material.textview.MaterialTextView) bindings[15]
    );
    // Clears the tags on the nine bound views once mapBindings has located them.
    this.bottomDivider.setTag(null);
    this.clockIcon.setTag(null);
    this.contentView.setTag(null);
    this.departureIcon.setTag(null);
    this.destinationIcon.setTag(null);
    this.iconMove.setTag(null);
    this.lifeTimeBottomLine.setTag(null);
    this.lifeTimeTopLine.setTag(null);
    this.stopCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; every mask tested in executeBindings contains 0x40.
        mDirtyFlags = 0x40L;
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
    // Ids this layout does not declare fall through to false. The three flag branches unbox the
    // argument, so their values must be Boolean objects.
    if (BR.longClickListener == variableId) {
      setLongClickListener((android.view.View.OnLongClickListener) variable);
    }
    else if (BR.isDeparture == variableId) {
      setIsDeparture((boolean) variable);
    }
    else if (BR.isDestination == variableId) {
      setIsDestination((boolean) variable);
    }
    else if (BR.isStop == variableId) {
      setIsStop((boolean) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.pelrevex.domain.models.playback.DeviceRoute) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
    this.mLongClickListener = LongClickListener;
    synchronized(this) {
      // Bit 0x1, which executeBindings tests with mask 0x41. Each setter below owns one bit in the
      // same way: 0x2, 0x4, 0x8 and 0x10.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.longClickListener);
    super.requestRebind();
  }
  @Override
  public void setIsDeparture(boolean IsDeparture) {
    this.mIsDeparture = IsDeparture;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDeparture);
    super.requestRebind();
  }
  @Override
  public void setIsDestination(boolean IsDestination) {
    this.mIsDestination = IsDestination;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isDestination);
    super.requestRebind();
  }
  @Override
  public void setIsStop(boolean IsStop) {
    this.mIsStop = IsStop;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isStop);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable vn.pelrevex.domain.models.playback.DeviceRoute ViewModel) {
    // Only stores the model; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears under the lock, so a setter that runs during the pass marks a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnLongClickListener longClickListener = mLongClickListener;
    boolean isDeparture = mIsDeparture;
    boolean isDestination = mIsDestination;
    boolean isStop = mIsStop;
    android.view.View.OnClickListener clickListener = mClickListener;
    // These defaults are never read. Each derived value is computed under a mask that covers the
    // mask of every block that uses it.
    boolean notDeparture = false;
    boolean notDestination = false;
    boolean notStop = false;
    boolean destinationOrDeparture = false;

    // 0x42 is the isDeparture bit 0x2 plus the refresh bit 0x40.
    if ((dirtyFlags & 0x42L) != 0) {
      notDeparture = !isDeparture;
    }
    if ((dirtyFlags & 0x46L) != 0) {
      // Records which branch of isDestination ? true : isDeparture applies. This changes only the
      // local copy, because the stored mask is already cleared.
      dirtyFlags |= isDestination ? 0x100L : 0x80L;
      // 0x44 lies inside 0x46, so notDestination is computed only when isDestination changed or a
      // full refresh is pending.
      if ((dirtyFlags & 0x44L) != 0) {
        notDestination = !isDestination;
      }
      // True when either end flag is set. For example, isDestination false with isDeparture true
      // gives true, and both false gives false.
      destinationOrDeparture = isDestination ? true : isDeparture;
    }
    if ((dirtyFlags & 0x48L) != 0) {
      notStop = !isStop;
    }
    // Example: after setIsDestination(true) the mask is 0x4. This block passes true for the bottom
    // divider and the lifetime bottom line and false for destinationIcon, while the 0x42 and 0x48
    // blocks are skipped.
    if ((dirtyFlags & 0x44L) != 0) {
      BindingAdaptersKt.bindIsGone(this.bottomDivider, isDestination);
      BindingAdaptersKt.bindIsGone(this.destinationIcon, notDestination);
      BindingAdaptersKt.bindIsGone(this.lifeTimeBottomLine, isDestination);
    }
    // Runs when either end flag changes, because the clock icon depends on both.
    if ((dirtyFlags & 0x46L) != 0) {
      BindingAdaptersKt.bindIsGone(this.clockIcon, destinationOrDeparture);
    }
    // 0x50 is the clickListener bit 0x10 plus the refresh bit.
    if ((dirtyFlags & 0x50L) != 0) {
      this.contentView.setOnClickListener(clickListener);
    }
    // 0x41 is the longClickListener bit 0x1 plus the refresh bit.
    if ((dirtyFlags & 0x41L) != 0) {
      this.contentView.setOnLongClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // departureIcon gets the negation and lifeTimeTopLine gets the flag itself, so they always
      // receive opposite values.
      BindingAdaptersKt.bindIsGone(this.departureIcon, notDeparture);
      BindingAdaptersKt.bindIsGone(this.lifeTimeTopLine, isDeparture);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // iconMove and stopCardView likewise always receive opposite values of isStop.
      BindingAdaptersKt.bindIsGone(this.iconMove, isStop);
      BindingAdaptersKt.bindIsGone(this.stopCardView, notStop);
    }
  }
  /* flag mapping
      flag 0 (0x1L): longClickListener
      flag 1 (0x2L): isDeparture
      flag 2 (0x4L): isDestination
      flag 3 (0x8L): isStop
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): isDestination ? true : isDeparture == false
      flag 8 (0x100L): isDestination ? true : isDeparture == true
    flag mapping end*/
}
