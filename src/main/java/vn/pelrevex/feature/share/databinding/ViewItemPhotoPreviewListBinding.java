/*
 * Declares the typed handle for the photo preview row layout: a download button, a card and an
 * image view, plus three bindable variables, a click listener, a long-click listener and a
 * TrackingPhoto. The static inflate and bind methods create or attach the view tree through the
 * data binding library and return an instance of this type. The setters are abstract and
 * implemented by ViewItemPhotoPreviewListBindingImpl, which also assigns the protected fields the
 * getters here return.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.photo.TrackingPhoto;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemPhotoPreviewListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView photoImage;

  /**
   * Protected so the implementing subclass can assign it directly; callers outside use
   * setClickListener and getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected TrackingPhoto mViewModel;

  /**
   * Receives the three views already looked up by the subclass, in button, card, image order; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ViewItemPhotoPreviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDownload, MaterialCardView cardView,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.photoImage = photoImage;
  }

  /**
   * Null is accepted and clears the stored listener; whether any view receives it depends on the
   * implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * The TrackingPhoto is held for getViewModel, which returns the same reference, or null if none
   * was set.
   */
  public abstract void setViewModel(@Nullable TrackingPhoto viewModel);

  @Nullable
  public TrackingPhoto getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only lends layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPhotoPreviewListBinding>inflateInternal(inflater, R.layout.view_item_photo_preview_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPhotoPreviewListBinding>inflateInternal(inflater, R.layout.view_item_photo_preview_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static ViewItemPhotoPreviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPhotoPreviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemPhotoPreviewListBinding)bind(component, view, R.layout.view_item_photo_preview_list);
  }
}
