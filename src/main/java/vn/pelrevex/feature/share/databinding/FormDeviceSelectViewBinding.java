/*
 * Binds the device-select layout to typed, final fields. inflate attaches the layout's views to
 * the given parent and then binds that parent, so the parent becomes the root that getRoot
 * returns. bind requires four child views and builds the holder only when every lookup succeeds.
 * Otherwise it throws and names the first view that is missing.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;

public final class FormDeviceSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ConstraintLayout dateRangeRow;

  @NonNull
  public final ImageView deviceIcon;

  private FormDeviceSelectViewBinding(@NonNull View rootView, @NonNull MaterialButton btnSelect,
      @NonNull MaterialCardView contentView, @NonNull ConstraintLayout dateRangeRow,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contentView = contentView;
    this.dateRangeRow = dateRangeRow;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDeviceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check is what stops a null parent at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated views to parent, so the bind call that follows
    // searches under parent.
    inflater.inflate(R.layout.form_device_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormDeviceSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out of this block on null. The code after
    // the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateRangeRow;
      ConstraintLayout dateRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeRow == null) {
        break missingId;
      }

      // deviceIcon is checked last, so when several views are missing the message names the
      // earlier one, for example btnSelect rather than deviceIcon.
      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      return new FormDeviceSelectViewBinding(rootView, btnSelect, contentView, dateRangeRow,
          deviceIcon);
    }
    // getResourceName turns the stored id into its full package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
