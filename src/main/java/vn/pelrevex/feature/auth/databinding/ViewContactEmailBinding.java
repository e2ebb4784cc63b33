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
 * Plain view binding of the merge layout view_contact_email. The root is the host view passed in,
 * so the layout's children are looked up under it.
 */
public final class ViewContactEmailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEmail;

  private ViewContactEmailBinding(@NonNull View rootView, @NonNull MaterialButton btnEmail) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it is always added into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_contact_email, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      return new ViewContactEmailBinding(rootView, btnEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
