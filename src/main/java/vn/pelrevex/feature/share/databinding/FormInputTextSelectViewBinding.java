/*
 * Holds typed references to the five child views of the select-style form input layout. inflate
 * places the layout's views under the caller's parent and then passes that parent to bind, so the
 * parent becomes the binding's root. bind looks up each child id in a fixed order. It either
 * builds the holder or throws an exception naming the first id it could not find.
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

public final class FormInputTextSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Private, so bind is the only caller, and it has already checked that every view is non-null.
   */
  private FormInputTextSelectViewBinding(@NonNull final View rootView,
      @NonNull final MaterialTextView asterisk, @NonNull final MaterialCardView contentView,
      @NonNull final ImageView disclosureIcon, @NonNull final MaterialTextView titleText,
      @NonNull final MaterialTextView valueText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.disclosureIcon = disclosureIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view given to bind, so after inflate it is the caller's parent rather than a
    // view created from the layout.
    return rootView;
  }

  @NonNull
  public static FormInputTextSelectViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The annotation does nothing at runtime, so this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent, which lets the
    // bind that follows find them beneath it.
    inflater.inflate(R.layout.form_input_text_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextSelectViewBinding bind(@NonNull final View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asterisk;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // has no view with this id.
      final MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.contentView;
      final MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disclosureIcon;
      final ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      final MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      final MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FormInputTextSelectViewBinding(rootView, asterisk, contentView, disclosureIcon,
          titleText, valueText);
    }
    // For example, if asterisk and contentView are found but disclosureIcon is not, id still holds
    // R.id.disclosureIcon, and the message ends with its full resource name in package:id/name
    // form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
