package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for the account card (avatar, user name and edit button).
 * Layout account_profile_card_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class AccountProfileCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView profileName;

  private AccountProfileCardViewBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
      @NonNull MaterialButton btnEdit, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.btnEdit = btnEdit;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.account_profile_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountProfileCardViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new AccountProfileCardViewBinding(rootView, avatarImage, btnEdit, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
