/*
 * Binds the switch-input form layout. inflate adds the layout's views to a given parent and binds
 * that parent. bind locates four required child views in a fixed order and constructs the holder
 * only when every lookup succeeds. When a view is missing, bind reports that view's ID in a
 * NullPointerException instead of returning.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final SwitchMaterial checkBox;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputSwitchViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk,
      @NonNull SwitchMaterial checkBox, @NonNull MaterialCardView contentView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.checkBox = checkBox;
    this.contentView = contentView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check stops a null parent, which the @NonNull annotation alone would not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the root, the inflated views are attached to parent, and the binding's root
    // is parent itself.
    inflater.inflate(R.layout.form_input_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID under lookup, so that after the first failed lookup it can be used to name
    // the missing view.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The switch must be a SwitchMaterial. A view of another class carrying this ID causes a
      // ClassCastException here.
      SwitchMaterial checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInputSwitchViewBinding(rootView, asterisk, checkBox, contentView, titleText);
    }
    // For example, if only titleText is absent, the first three lookups succeed, and the message
    // names it in package:id/titleText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
