/*
 * Gives typed access to a text form row: its LinearLayout container, description and title texts
 * and the disclosure icon. inflate attaches the layout's views to a parent and binds that parent.
 * bind checks contentView, description, disclosureIcon and title in that order and throws on the
 * first one that is missing.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for a form row of text with an optional disclosure icon.
 * Layout form_text_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class FormTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once all four views were found, so every field is non-null.
   */
  private FormTextViewBinding(@NonNull View rootView, @NonNull LinearLayout contentView,
      @NonNull TextView description, @NonNull ImageView disclosureIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.description = description;
    this.disclosureIcon = disclosureIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      // Thrown before anything is inflated, so a null parent leaves no partly built views behind.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      // The search covers the views under rootView, so bind works on the parent that inflate
      // filled, or on any container that already holds these ids with views of the declared types.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disclosureIcon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormTextViewBinding(rootView, contentView, description, disclosureIcon, title);
    }
    // getResourceName turns the id saved before the break into a readable name, so the message
    // tells which of the four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
