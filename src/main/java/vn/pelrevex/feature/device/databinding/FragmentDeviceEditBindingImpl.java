/*
 * Concrete binding for the device edit layout. mapBindings places the views into slots, a bitmask
 * records which boolean variables changed, and each scheduled pass refreshes only the views whose
 * inputs changed. A setter stores its value, sets its bit under the object lock, notifies property
 * observers and requests a rebind. executeBindings then takes and clears the mask and calls
 * bindIsGone on the loading indicator, the plate input and the SIM number input, each with its
 * flag negated. Bit 0x8 marks a full refresh and is set by invalidateAll.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.form.FormInputIconSelectView;
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public class FragmentDeviceEditBindingImpl extends FragmentDeviceEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.topAppBar, 5);
    sViewsWithIds.put(R.id.contextView, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.iconSelect, 9);
    sViewsWithIds.put(R.id.alertSpeedEnable, 10);
    sViewsWithIds.put(R.id.alertSpeedValue, 11);
    sViewsWithIds.put(R.id.alertForgetEnable, 12);
    sViewsWithIds.put(R.id.alertForgetDuration, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @SuppressWarnings("unchecked")
  public FragmentDeviceEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 14 slots, covering indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private FragmentDeviceEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast must match the
    // view found in its slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (FormInputTextUnitView) bindings[13]
        , (FormInputSwitchView) bindings[12]
        , (FormInputSwitchView) bindings[10]
        , (FormInputTextUnitView) bindings[11]
        , (AppBarLayout) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (FormInputIconSelectView) bindings[9]
        , (LoadingIndicatorView) bindings[3]
        , (FormInputTextView) bindings[8]
        , (FormInputTextView) bindings[1]
        , (ScrollView) bindings[7]
        , (FormInputTextNumberView) bindings[2]
        , (MaterialToolbar) bindings[5]
        );
    // Clears the tags on the root and on the three views that have bindings, after mapBindings has
    // read them.
    this.loadingIndicator.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.plate.setTag(null);
    this.simNo.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass applies all three visibilities even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x8 is part of every check in executeBindings and
        // so already covers all the per-variable bits.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a lone 0x8 before the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable is unboxed to boolean, so null throws NullPointerException and a non-Boolean
    // throws ClassCastException. Any other variableId returns false and changes nothing.
    if (BR.isCanEditPlate == variableId) {
      setIsCanEditPlate((boolean) variable);
    }
    else if (BR.isCanEditSimNo == variableId) {
      setIsCanEditSimNo((boolean) variable);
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
  public void setIsCanEditPlate(boolean IsCanEditPlate) {
    // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the new
    // value. requestRebind schedules executeBindings rather than running it here.
    this.mIsCanEditPlate = IsCanEditPlate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isCanEditPlate);
    super.requestRebind();
  }
  @Override
  public void setIsCanEditSimNo(boolean IsCanEditSimNo) {
    this.mIsCanEditSimNo = IsCanEditSimNo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isCanEditSimNo);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under one lock means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isCanEditPlate = mIsCanEditPlate;
    boolean isCanEditSimNo = mIsCanEditSimNo;
    boolean isLoading = mIsLoading;
    boolean isCanEditPlateIsGone = false;
    boolean isCanEditSimNoIsGone = false;
    boolean isLoadingIsGone = false;

    // Each view receives the inverse of its flag. For example, isLoading true gives isGone false
    // for the indicator.
    isCanEditPlateIsGone = !isCanEditPlate;
    isCanEditSimNoIsGone = !isCanEditSimNo;
    isLoadingIsGone = !isLoading;

    // 0xc is isLoading (0x4) plus full refresh (0x8). Likewise, 0x9 pairs plate's 0x1 with 0x8,
    // and 0xa pairs the SIM number's 0x2 with 0x8. Calling only setIsCanEditPlate sets 0x1, so
    // only the plate view is touched.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingIsGone);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdaptersKt.bindIsGone(this.plate, isCanEditPlateIsGone);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdaptersKt.bindIsGone(this.simNo, isCanEditSimNoIsGone);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never has a change to react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isCanEditPlate
      flag 1 (0x2L): isCanEditSimNo
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
