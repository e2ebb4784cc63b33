/*
 * Wraps the phone-input form layout with typed fields. inflate adds the layout's views to the
 * parent that is passed in and then binds that parent. bind searches for five required child
 * views, which include the edit text and the input layout around it, and passes them to a private
 * constructor. If any one is missing, bind throws and names it, and no binding is returned.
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

public final class FormInputTextPhoneViewBinding implements ViewBinding {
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

  private FormInputTextPhoneViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk,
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
  public static FormInputTextPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not guard at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so parent is the view bound and
    // returned by getRoot.
    inflater.inflate(R.layout.form_input_text_phone_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextPhoneViewBinding bind(@NonNull View rootView) {
    // The first lookup to return null breaks out of this block, with id left holding that view's
    // ID.
    int id;
    missingId: {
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
      // The result must be a TextInputEditText. A view of another class under this ID throws
      // ClassCastException instead of reaching the missing-view error.
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // A layout that provides the edit text but not its TextInputLayout stops here, and binding
      // fails.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputTextPhoneViewBinding(rootView, asterisk, contentView, textInput,
          textInputLayout, titleText);
    }
    // For example, if asterisk is missing, the lookups stop at the first step, and the message
    // names that ID in package:id/asterisk form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
