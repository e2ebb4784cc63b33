/*
 * Declares the typed handle for the photo detail row layout: a card and an image view, plus three
 * bindable variables, a click listener, a long-click listener and a Photo. The static inflate and
 * bind methods create or attach the view tree through the data binding library and return an
 * instance of this type. The setters are abstract and implemented by
 * ViewItemPhotoDetailListBindingImpl; the getters here only return the protected fields that
 * subclass writes.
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

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.photo.Photo;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemPhotoDetailListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView photoImage;

  /**
   * Bindable variables are protected so the implementing subclass can assign them directly;
   * outside code goes through the setters.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected Photo mViewModel;

  /**
   * Receives the card and image already looked up by the subclass; the local field count is passed
   * to ViewDataBinding unchanged.
   */
  protected ViewItemPhotoDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.photoImage = photoImage;
  }

  /**
   * Null is accepted and clears the stored listener; whether a view receives it is left to the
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
   * The Photo is kept for getViewModel; reading it back returns the same reference, or null if
   * none was set.
   */
  public abstract void setViewModel(@Nullable Photo viewModel);

  @Nullable
  public Photo getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPhotoDetailListBinding>inflateInternal(inflater, R.layout.view_item_photo_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so placing the returned root view is up to the
   * caller.
   */
  @NonNull
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPhotoDetailListBinding>inflateInternal(inflater, R.layout.view_item_photo_detail_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ViewItemPhotoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPhotoDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemPhotoDetailListBinding)bind(component, view, R.layout.view_item_photo_detail_list);
  }
}
