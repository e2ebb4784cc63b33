/*
 * Gives typed access to the number-input form layout. inflate attaches the layout's views to a
 * parent supplied by the caller and then binds that parent, so the parent becomes the root that
 * getRoot returns. bind requires five child views, which include both the text field and its
 * surrounding input layout. It returns a holder only when all five are found, and otherwise throws
 * with the first missing ID.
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

public final class FormInputTextNumberViewBinding implements ViewBinding {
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

  private FormInputTextNumberViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk,
      @NonNull MaterialCardView contentView, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputTextNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here explicitly, because the annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes the inflater attach the views to parent, which is the view handed to
    // bind next.
    inflater.inflate(R.layout.form_input_text_number_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextNumberViewBinding bind(@NonNull View rootView) {
    // Reassigned before each search, so the error path can name the view that was not found.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView's children. A root that is not a
      // ViewGroup fails on this first lookup.
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The surrounding TextInputLayout is required, and so is the edit text inside it. A layout
      // that has only the edit text fails here.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputTextNumberViewBinding(rootView, asterisk, contentView, textInput,
          textInputLayout, titleText);
    }
    // For example, if textInputLayout is missing, id still holds R.id.textInputLayout, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
