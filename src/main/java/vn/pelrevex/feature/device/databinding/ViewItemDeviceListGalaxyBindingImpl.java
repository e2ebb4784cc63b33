/*
 * Binds one device row of the galaxy list: the root card gets the click and long-click listeners,
 * and the six id views are looked up and handed to the base class. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then reads and clears the bits under
 * the lock and applies only the listeners whose own bit, or the rebind-all bit, was set. The
 * listener fields and the bit word are the state shared between the setters and the binding pass.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * Sets the click and long-click listeners on the row root. The view model is kept for the
 * caller, which writes the row texts and icons itself.
 */
public class ViewItemDeviceListGalaxyBindingImpl extends ViewItemDeviceListGalaxyBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the array that mapBindings fills, and it must match the casts in
    // the private constructor: slot 1 becomes the first ImageView and slot 6 the last TextView.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.iconAddress, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.status, 4);
    sViewsWithIds.put(R.id.statusDuration, 5);
    sViewsWithIds.put(R.id.tvAddress, 6);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // 0x1: clickListener, 0x2: longClickListener, 0x4: viewModel, 0x8: rebind all
  private long mDirtyFlags = -1L;

  /**
   * Seven slots: the root at 0 plus the six ids above.
   */
  public ViewItemDeviceListGalaxyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewItemDeviceListGalaxyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // The root card is kept because it is the only view this binding writes to.
    this.mboundView0 = (MaterialCardView) bindings[0];
    // The tag used to find the root while mapping is cleared once the root has been found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where data binding looks it up from the view.
    setRootTag(root);
    // Sets the rebind-all bit, so the first pass attaches both listeners even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: earlier bits are dropped because 0x8 already covers every
      // binding.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because the constructor calls
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.longClickListener == variableId) {
      setLongClickListener((View.OnLongClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((Device) variable);
    }
    else {
      // An unknown id leaves the binding unchanged and returns false. A known id with a value of
      // the wrong type throws ClassCastException from the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLongClickListener(@Nullable View.OnLongClickListener longClickListener) {
    this.mLongClickListener = longClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.longClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable Device viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the super constructor gets a local field count of
    // 0, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under one lock means a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    View.OnLongClickListener longClickListener = mLongClickListener;
    Device viewModel = mViewModel;
    // 0x9 is clickListener plus rebind-all. After only setClickListener the word is 0x1, which
    // hits this mask but not 0xa, so the long-click listener stays as it was.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    // 0xa is longClickListener plus rebind-all. A setViewModel on its own gives 0x4, which matches
    // neither mask, so it attaches no listener to the root.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView0.setOnLongClickListener(longClickListener);
    }
  }
}
