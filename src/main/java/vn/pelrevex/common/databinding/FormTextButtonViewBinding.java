/*
 * Gives typed access to a form row with a button, a LinearLayout container and title and
 * description texts. inflate attaches the layout's views to a parent and binds that parent. bind
 * checks button, contentView, description and title in that order, and a binding exists only when
 * all four were found.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for a form row with a button.
 * Layout form_text_button_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class FormTextButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind, so a FormTextButtonViewBinding never holds a null view.
   */
  private FormTextButtonViewBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout contentView, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes inflate attach the views to it, which is what lets bind(parent)
    // find them right after.
    inflater.inflate(R.layout.form_text_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // A view with this id that is not a MaterialButton fails the implicit cast with
      // ClassCastException, not with the missing-view message.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormTextButtonViewBinding(rootView, button, contentView, description, title);
    }
    // With only title missing, the three earlier lookups pass, id is left as R.id.title, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
