/*
 * Declares the binding for one tracking photo cell. It holds the photo image view and two bindable
 * values, a click listener and a TrackingPhoto, whose setters a subclass supplies. The static
 * inflate methods build a new view tree from view_adapter_device_tracking_camera_photo, and bind
 * wraps an existing root of that layout. The shorter overloads fill in the default binding
 * component and defer to the longer ones, which call the library.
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

import vn.pelrevex.domain.models.photo.TrackingPhoto;
import vn.pelrevex.feature.share.R;

/**
 * One camera photo of the tracking screen. The click listener is set on the row root.
 */
public abstract class ViewAdapterDeviceTrackingCameraPhotoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located in the inflated tree.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * Written by the subclass setter and read when bindings run. The implementation applies it to
   * the root card, where null removes any listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Held for the caller. getViewModel returns the last value set, or null before any set.
   */
  @Bindable
  protected TrackingPhoto mViewModel;

  /**
   * The subclass passes the number of observable fields it watches and the image view it found.
   */
  protected ViewAdapterDeviceTrackingCameraPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable TrackingPhoto viewModel);

  @Nullable
  public TrackingPhoto getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With a null root the tree stays
    // detached, and attachToRoot has no effect.
    return ViewDataBinding.<ViewAdapterDeviceTrackingCameraPhotoBinding>inflateInternal(inflater, R.layout.view_adapter_device_tracking_camera_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, leaving the new tree detached for the caller to add.
    return ViewDataBinding.<ViewAdapterDeviceTrackingCameraPhotoBinding>inflateInternal(inflater, R.layout.view_adapter_device_tracking_camera_photo, null, false, component);
  }

  /**
   * Expects the root view of view_adapter_device_tracking_camera_photo and uses the default binding component.
   */
  public static ViewAdapterDeviceTrackingCameraPhotoBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class mapped to that layout, then
    // narrows the result to this type.
    return (ViewAdapterDeviceTrackingCameraPhotoBinding)bind(component, view, R.layout.view_adapter_device_tracking_camera_photo);
  }
}
