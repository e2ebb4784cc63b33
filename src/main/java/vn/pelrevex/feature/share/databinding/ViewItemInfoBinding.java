/*
 * Holds direct references to the four views of the info item layout, a card, an icon and title and
 * value text views, with no bindable variables or rebinding. inflate adds the layout's contents
 * straight into a required parent and then bind searches that parent for each view by ID. The
 * parent itself becomes the root returned by getRoot, and the handle is built only when every view
 * is found.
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

public final class ViewItemInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  private ViewItemInfoBinding(@NonNull View rootView, @NonNull MaterialCardView contentView,
      @NonNull ImageView icon, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached into parent, so a null parent is rejected up front with its
    // name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind is then
    // called on parent rather than on the inflated result.
    inflater.inflate(R.layout.view_item_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before looking it up, so a break leaves id naming the first
    // view not found; the statements after the block report it.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewItemInfoBinding(rootView, contentView, icon, titleText, valueText);
    }
    // Turns the numeric ID into its resource name for the message, e.g. a tree without titleText
    // fails naming that view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
