/*
 * Wraps the icon-select form layout. inflate attaches the layout to a parent that the caller
 * supplies and then binds that parent. bind fetches five required child views in a fixed order and
 * returns a holder of final references. If any view is missing, bind throws and no binding is
 * produced. The parent used by inflate is the view that getRoot later returns.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputIconSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputIconSelectViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView asterisk, @NonNull MaterialCardView contentView,
      @NonNull ImageView disclosureIcon, @NonNull ImageView iconImage,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.disclosureIcon = disclosureIcon;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputIconSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null argument at run time, so a null parent is rejected explicitly
    // here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the inflater adds the layout's views to it rather than returning
    // a detached view. That is why bind receives parent.
    inflater.inflate(R.layout.form_input_icon_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputIconSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each view's ID is stored in id before it is looked up, and the first null breaks out of this
    // block to the error path.
    missingId: {
      id = R.id.asterisk;
      // Only the subtrees of rootView's children are searched. A rootView that is not a ViewGroup
      // yields null here, and a view of another class under this ID raises ClassCastException.
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disclosureIcon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputIconSelectViewBinding(rootView, asterisk, contentView, disclosureIcon,
          iconImage, titleText);
    }
    // For example, if disclosureIcon is missing, the lookups stop there and the exception reports
    // its resource name in package:id/disclosureIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
