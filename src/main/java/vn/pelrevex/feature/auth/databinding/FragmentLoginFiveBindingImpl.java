/*
 * Concrete binding for the login-five layout. A static table gives twenty view ids slots 2 to 21,
 * and mapBindings fills a 22-slot array whose slots 0 and 1 hold the root and the loading
 * indicator. The private constructor passes each slot to the matching parent field. Setting
 * isLoading marks bit 0x1 dirty and requests a rebind; executeBindings then reads the flag and
 * passes its negation to BindingAdaptersKt.bindIsGone for the loading indicator.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactAddressView;
import vn.pelrevex.feature.auth.common.ContactEmailView;
import vn.pelrevex.feature.auth.common.ContactPhoneView;

public class FragmentLoginFiveBindingImpl extends FragmentLoginFiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not looked up by id here; the constructor clears the tags on those two
    // views after mapping. The largest slot is 21, which is why the array size is 22.
    sViewsWithIds.put(R.id.logoView, 2);
    sViewsWithIds.put(R.id.imgLogo, 3);
    sViewsWithIds.put(R.id.txtError, 4);
    sViewsWithIds.put(R.id.loginStack, 5);
    sViewsWithIds.put(R.id.textInputLayoutAccount, 6);
    sViewsWithIds.put(R.id.txtAccount, 7);
    sViewsWithIds.put(R.id.textInputLayoutPassword, 8);
    sViewsWithIds.put(R.id.txtPassword, 9);
    sViewsWithIds.put(R.id.btnLogin, 10);
    sViewsWithIds.put(R.id.assistantSection, 11);
    sViewsWithIds.put(R.id.btnForgot, 12);
    sViewsWithIds.put(R.id.btnScanLogin, 13);
    sViewsWithIds.put(R.id.btn_switch_account, 14);
    sViewsWithIds.put(R.id.contactView, 15);
    sViewsWithIds.put(R.id.contactPhoneView, 16);
    sViewsWithIds.put(R.id.contactEmailView, 17);
    sViewsWithIds.put(R.id.contactAddressView, 18);
    sViewsWithIds.put(R.id.contactSocialView, 19);
    sViewsWithIds.put(R.id.btnFacebook, 20);
    sViewsWithIds.put(R.id.textViewVersion, 21);
  }

  public FragmentLoginFiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentLoginFiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (MaterialCardView) bindings[20]
        , (Button) bindings[12]
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (ContactAddressView) bindings[18]
        , (ContactEmailView) bindings[17]
        , (ContactPhoneView) bindings[16]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[15]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (LoadingIndicatorView) bindings[1]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[8]
        , (TextView) bindings[21]
        , (TextInputEditText) bindings[7]
        , (TextView) bindings[4]
        , (TextInputEditText) bindings[9]
        );
    // Clears the tags on the views taken from slots 0 and 1. setRootTag then associates the root
    // with this binding.
    this.contextView.setTag(null);
    this.loadingIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind. executeBindings tests the mask 0x3, so this bit alone
        // applies isLoading on the first pass.
        mDirtyFlags = 0x2L;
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
    // Only the isLoading id is accepted, and any other id returns false. Unboxing a null variable
    // throws NullPointerException.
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
    // The value is stored before the dirty bit is set, so the rebind this call triggers reads the
    // new value. notifyPropertyChanged informs observers of the isLoading property, and
    // requestRebind schedules executeBindings.
    this.mIsLoading = IsLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // The flags are copied and cleared under the same lock the setter uses. A setIsLoading call
    // that arrives while bindings are being applied therefore sets a fresh bit and schedules
    // another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isLoadingNotTrue = false;
    // Either bit triggers the update. For example, after setIsLoading(true) the flags are 0x1,
    // which matches the mask 0x3, so isLoadingNotTrue becomes false and bindIsGone receives false.
    // After setIsLoading(false), bindIsGone receives true.
    if ((dirtyFlags & 0x3L) != 0) {
        isLoadingNotTrue = !isLoading;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNotTrue);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before the
   * first rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoading
      flag 1 (0x2L): null
    flag mapping end*/
}
