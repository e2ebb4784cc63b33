/*
 * Inflates a small dashboard block layout into a given parent and finds five child views by id,
 * keeping each in a final field: a card, an icon, a title text, a value text and a relative
 * layout. inflate attaches the layout to the parent and then binds that parent, so getRoot returns
 * the parent itself. bind can also run alone on a view holding the layout. It throws, naming the
 * first missing id, instead of returning a partial binding.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDashboardNumberBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RelativeLayout typeInfo;

  @NonNull
  public final MaterialTextView valueText;

  private ViewDashboardNumberBlockBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentView, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView titleText, @NonNull RelativeLayout typeInfo,
      @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.typeInfo = typeInfo;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardNumberBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this overload attach the inflated views to parent, where bind then
    // searches for them.
    inflater.inflate(R.layout.view_dashboard_number_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardNumberBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. With imageIcon and
    // valueText both missing, the message names imageIcon, the earlier lookup.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeInfo;
      RelativeLayout typeInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeInfo == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewDashboardNumberBlockBinding(rootView, contentView, imageIcon, titleText,
          typeInfo, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
