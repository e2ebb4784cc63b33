/*
 * Binds the view_photo_detail_page layout and exposes its single image view as imagePreview. The
 * static inflate overloads create the layout through the data-binding runtime, and the bind
 * overloads attach to a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its Object-component twin, which supplies the
 * layout id. The class is abstract, so instances come from a subclass such as
 * ViewPhotoDetailPageBindingImpl.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.R;

public abstract class ViewPhotoDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePreview;

  /**
   * The _localFieldCount value is handed to ViewDataBinding unchanged; imagePreview is final, so
   * it keeps the view it was given for the life of the binding.
   */
  protected ViewPhotoDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
  }

  @NonNull
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never install a DataBindingComponent
    // share one code path with those that do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot decide the parent, as with
    // LayoutInflater.
    return ViewDataBinding.<ViewPhotoDetailPageBinding>inflateInternal(inflater, R.layout.view_photo_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so it goes through the overload that passes a null root
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and has no parent
    // layout params applied.
    return ViewDataBinding.<ViewPhotoDetailPageBinding>inflateInternal(inflater, R.layout.view_photo_detail_page, null, false, component);
  }

  public static ViewPhotoDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewPhotoDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check that the view belongs to this layout before the result
    // is cast.
    return (ViewPhotoDetailPageBinding)bind(component, view, R.layout.view_photo_detail_page);
  }
}
