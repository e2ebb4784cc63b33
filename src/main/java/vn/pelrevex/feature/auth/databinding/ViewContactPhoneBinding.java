package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.auth.R;

/**
 * Plain view binding of the merge layout view_contact_phone. The root is the host view passed in,
 * so the layout's children are looked up under it.
 */
public final class ViewContactPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnPhone;

  private ViewContactPhoneBinding(@NonNull View rootView, @NonNull MaterialButton btnPhone) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it is always added into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_contact_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPhone;
      MaterialButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      return new ViewContactPhoneBinding(rootView, btnPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
