/*
 * Holds typed references to the five child views of the plain text form input: asterisk, card,
 * edit text, its layout and title. inflate adds the layout's views to the given parent and binds
 * that parent. bind looks up each id in a fixed order. It returns a fully populated holder, or
 * throws a NullPointerException naming the first id that is absent.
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

public final class FormInputTextViewBinding implements ViewBinding {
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

  /**
   * Private and called only from bind, after every lookup has returned a non-null view.
   */
  private FormInputTextViewBinding(@NonNull final View rootView,
      @NonNull final MaterialTextView asterisk, @NonNull final MaterialCardView contentView,
      @NonNull final TextInputEditText textInput,
      @NonNull final TextInputLayout textInputLayout,
      @NonNull final MaterialTextView titleText) {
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
    // Returns the view bind received, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static FormInputTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before inflation touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(int, ViewGroup) with a non-null parent attaches the result to it, so bind searches
    // the parent's subtree.
    inflater.inflate(R.layout.form_input_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextViewBinding bind(@NonNull final View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asterisk;
      // Each lookup writes its id into id first, so a break leaves id naming the view that was not
      // found.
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
      final TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      final MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputTextViewBinding(rootView, asterisk, contentView, textInput,
          textInputLayout, titleText);
    }
    // For example, when every view except titleText is found, the loop reaches the last check and
    // the message reports the resource name of titleText.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
