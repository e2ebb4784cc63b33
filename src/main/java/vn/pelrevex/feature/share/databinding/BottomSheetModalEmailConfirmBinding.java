/*
 * Declares the views of the email-confirm bottom sheet layout and two bindable booleans, hasItems
 * and isLoading, as public fields and accessors. Its static inflate and bind methods build a
 * concrete subclass for the bottom_sheet_modal_email_confirm layout through ViewDataBinding.
 * Callers normally get an instance this way rather than by constructing one. The concrete subclass
 * must implement both setters, so it decides whether a value change triggers a rebind. Each view
 * field is set once in the constructor and is final.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalEmailConfirmBinding extends ViewDataBinding {
  /**
   * View references are final and must not be null. The subclass fills them from its mapped
   * binding array.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final MaterialTextView hintInfo;

  @NonNull
  public final TextInputLayout layoutConfirmCode;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final TextInputEditText txtConfirmCode;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views follow in
   * the order the subclass passes them.
   */
  protected BottomSheetModalEmailConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClose,
      MaterialButton btnNext, MaterialCardView handleView, ConstraintLayout headerView,
      MaterialTextView hintInfo, TextInputLayout layoutConfirmCode,
      LoadingIndicatorView loadingIndicator, MaterialTextView textTitle,
      TextInputEditText txtConfirmCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.handleView = handleView;
    this.headerView = headerView;
    this.hintInfo = hintInfo;
    this.layoutConfirmCode = layoutConfirmCode;
    this.loadingIndicator = loadingIndicator;
    this.textTitle = textTitle;
    this.txtConfirmCode = txtConfirmCode;
  }

  /**
   * Returns the stored value directly. The getter does not depend on whether the subclass's setter
   * marked anything dirty.
   */
  public boolean getHasItems() {
    return this.mHasItems;
  }

  /**
   * Left abstract so each concrete binding chooses how a change is recorded and rebound.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's own layout id, so the returned binding always matches
    // bottom_sheet_modal_email_confirm.
    return ViewDataBinding.<BottomSheetModalEmailConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_email_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BottomSheetModalEmailConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_email_confirm, null, false, component);
  }

  @NonNull
  public static BottomSheetModalEmailConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEmailConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_modal_email_confirm,
    // because the layout id is passed in explicitly.
    return (BottomSheetModalEmailConfirmBinding)bind(component, view, R.layout.bottom_sheet_modal_email_confirm);
  }
}
