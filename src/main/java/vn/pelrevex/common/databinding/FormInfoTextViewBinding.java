/*
 * Gives typed access to a title-and-value form row: its LinearLayout container, copy icon and the
 * two texts. inflate attaches the layout's views to a parent and binds that parent. bind looks up
 * contentView, copyIcon, titleText and valueText in order and throws on the first one that is
 * absent.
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
 * Binding for a form row showing a title and a value.
 * Layout form_info_text_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class FormInfoTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Reached only from bind once all four lookups succeeded, and every field is final, so each
   * stays non-null for the binding's whole life.
   */
  private FormInfoTextViewBinding(@NonNull View rootView, @NonNull LinearLayout contentView,
      @NonNull ImageView copyIcon, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.copyIcon = copyIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For this merge layout the root is the parent passed to inflate or bind, so it also holds any
    // other children that parent has.
    return rootView;
  }

  @NonNull
  public static FormInfoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_info_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInfoTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // valueText is looked up last, so it is reported only when the other three ids were all
      // found.
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FormInfoTextViewBinding(rootView, contentView, copyIcon, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
