/*
 * Supplies typed references to the image-picker form layout. inflate adds the layout's views to
 * the parent passed in and then calls bind on that parent, which makes the parent the root of the
 * binding. bind must find six child views, checked in a fixed order. It stops at the first one it
 * cannot find, turns that view's ID into a name and throws, so a partial binding never exists.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputImagePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout titleView;

  private FormInputImagePickerViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView asterisk, @NonNull ImageView backImage,
      @NonNull MaterialCardView contentView, @NonNull ImageView frontImage,
      @NonNull MaterialTextView titleText, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.backImage = backImage;
    this.contentView = contentView;
    this.frontImage = frontImage;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputImagePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not checked at run time, so a null parent is caught here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so bind below looks for the
    // child views under parent.
    inflater.inflate(R.layout.form_input_image_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputImagePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The lookup result must be an ImageView. A view of another class carrying this ID fails
      // with ClassCastException, not with the missing-view error.
      id = R.id.frontImage;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // titleView is the last view required. Reaching the constructor call below means all six
      // lookups returned non-null.
      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FormInputImagePickerViewBinding(rootView, asterisk, backImage, contentView,
          frontImage, titleText, titleView);
    }
    // For example, if frontImage and titleView are both absent, the lookups stop at frontImage, so
    // only frontImage is named in the package:id/name message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
