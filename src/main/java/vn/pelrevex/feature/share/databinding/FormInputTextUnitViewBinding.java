/*
 * Holds typed references to the six child views of the form input layout that has a unit label: an
 * edit text inside its layout, a title, a unit text, an asterisk and a card. inflate adds the
 * layout's views to the given parent and then binds that parent as the root. bind checks each id
 * in declaration order and stops at the first one it cannot find. On success the fields never hold
 * null.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputTextUnitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView unitText;

  /**
   * Only bind calls this private constructor, and it passes views it has already found and checked
   * for null.
   */
  private FormInputTextUnitViewBinding(@NonNull final View rootView,
      @NonNull final MaterialTextView asterisk, @NonNull final MaterialCardView contentView,
      @NonNull final TextInputEditText textInput,
      @NonNull final TextInputLayout textInputLayout, @NonNull final MaterialTextView titleText,
      @NonNull final MaterialTextView unitText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent passed in, because bind was given that parent as its
    // root.
    return rootView;
  }

  @NonNull
  public static FormInputTextUnitViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Rejects a null parent up front with a short message, since the @NonNull annotation is not
    // checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached directly to parent, and no separate root view is returned for the
    // binding to keep.
    inflater.inflate(R.layout.form_input_text_unit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextUnitViewBinding bind(@NonNull final View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asterisk;
      // Returns null when no descendant of rootView has this id, and that null sends control out
      // of the labeled block.
      final MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.contentView;
      final MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.textInput;
      final TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The text field's layout is looked up after the edit text, so when both are absent the
      // error names textInput.
      final TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      final MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unitText;
      final MaterialTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new FormInputTextUnitViewBinding(rootView, asterisk, contentView, textInput,
          textInputLayout, titleText, unitText);
    }
    // id holds the first id that failed. getResourceName turns it into a readable name for the
    // message, for example one ending in id/unitText when only the unit label is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
