/*
 * Declares the fifteen views of the notice-detail bottom sheet as final public fields, along with
 * two bindable booleans, hasItems and isLoading. The views include a scroll view, banner and icon
 * images, text views and a mark-as-read button. A concrete subclass supplies the setters and
 * passes the views into the constructor in a fixed order. The static inflate and bind methods
 * create that subclass for bottom_sheet_modal_notice_detail through ViewDataBinding, using the
 * default binding component unless one is given. Callers reach views through these fields.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnMarkAsRead;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialCardView contextView;

  @NonNull
  public final MaterialTextView createdTime;

  @NonNull
  public final ImageView iconNotice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * title and title2 are separate fields for two distinct views. Each maps to its own constructor
   * parameter.
   */
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView title2;

  @NonNull
  public final ConstraintLayout topView;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass must pass all 15 views in exactly this parameter order. Swapping two views of the
   * same type, such as title and title2, would still compile.
   */
  protected BottomSheetModalNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, MaterialDivider bottomDivider,
      RelativeLayout bottomSheetLayout, ConstraintLayout bottomView, MaterialButton btnClose,
      MaterialButton btnMarkAsRead, MaterialTextView content, MaterialCardView contextView,
      MaterialTextView createdTime, ImageView iconNotice, ScrollView scrollView,
      MaterialTextView textTitle, MaterialTextView title, MaterialTextView title2,
      ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bottomDivider = bottomDivider;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomView = bottomView;
    this.btnClose = btnClose;
    this.btnMarkAsRead = btnMarkAsRead;
    this.content = content;
    this.contextView = contextView;
    this.createdTime = createdTime;
    this.iconNotice = iconNotice;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.title = title;
    this.title2 = title2;
    this.topView = topView;
  }

  /**
   * Returns the stored value as last set through the subclass's setter.
   */
  public boolean getHasItems() {
    return this.mHasItems;
  }

  /**
   * Abstract so the concrete binding defines whether a change marks the binding dirty.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's own layout id, which ties the returned type to
    // bottom_sheet_modal_notice_detail.
    return ViewDataBinding.<BottomSheetModalNoticeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that takes no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The caller must attach the root view.
    return ViewDataBinding.<BottomSheetModalNoticeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notice_detail, null, false, component);
  }

  @NonNull
  public static BottomSheetModalNoticeDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from bottom_sheet_modal_notice_detail.
    return (BottomSheetModalNoticeDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_notice_detail);
  }
}
