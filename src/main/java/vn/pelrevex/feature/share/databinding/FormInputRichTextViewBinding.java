/*
 * Binds the rich-text input form layout. inflate attaches the layout to the parent that is passed
 * in and binds that parent. bind looks up five required child views and passes them to a private
 * constructor that stores them as final fields. Any view that cannot be found ends bind with a
 * NullPointerException naming that view's ID.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputRichTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputRichTextViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk,
      @NonNull MaterialCardView contentView, @NonNull ConstraintLayout headerView,
      @NonNull TextInputEditText textInput, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.headerView = headerView;
    this.textInput = textInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputRichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is not enforced at run time, a null parent is rejected explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so parent is both what bind searches and what
    // getRoot returns.
    inflater.inflate(R.layout.form_input_rich_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputRichTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written. The first null exits this labeled block, and id is
    // left holding the ID that failed.
    missingId: {
      id = R.id.asterisk;
      // findChildViewById inspects only the children of rootView and their descendants. A root
      // that is not a ViewGroup therefore fails on this first ID.
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.textInput;
      // The text input is required to be a TextInputEditText. A view of a different class under
      // this ID throws ClassCastException at this assignment.
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputRichTextViewBinding(rootView, asterisk, contentView, headerView,
          textInput, titleText);
    }
    // For example, a layout without headerView ends here with id equal to R.id.headerView, and the
    // message shows that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
