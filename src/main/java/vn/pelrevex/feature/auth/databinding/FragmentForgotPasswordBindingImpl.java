/*
 * Concrete binding for the forgot-password layout. A static table maps nine view ids to slots 1 to
 * 9, mapBindings fills a ten-slot array from the root, and the private constructor passes each
 * slot to the matching parent field, keeping slot 0 as the root ConstraintLayout. No expressions
 * are bound here, so the dirty flags only record whether a rebind is pending, and executeBindings
 * just clears them.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array returned by mapBindings. Slot 0 is left out because it belongs
    // to the root, which is why the array size passed below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.contextView, 3);
    sViewsWithIds.put(R.id.loginForm, 4);
    sViewsWithIds.put(R.id.textInputLayout, 5);
    sViewsWithIds.put(R.id.txtEmail, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
    sViewsWithIds.put(R.id.btnBackToLogin, 8);
    sViewsWithIds.put(R.id.loadingIndicator, 9);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (LoadingIndicatorView) bindings[9]
        , (ConstraintLayout) bindings[4]
        , (TextInputLayout) bindings[5]
        , (MaterialToolbar) bindings[2]
        , (TextInputEditText) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then associates the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x4 makes hasPendingBindings report true until the requested rebind runs
        // executeBindings and resets the flags to zero.
        mDirtyFlags = 0x4L;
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
    // Only the hasItems and isLoading ids return true. The cast unboxes the Object, so a null
    // value for either id throws NullPointerException.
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
    this.mHasItems = HasItems;
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
