/*
 * Gives typed access to the error panel's image, message text and retry button. inflate adds the
 * layout's views to a parent and passes that parent to bind. bind looks up the three ids under it
 * in order and either returns the binding or throws a NullPointerException naming the first id it
 * did not find.
 */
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
 * Binding for the error panel with its retry button.
 * Layout common_layout_error.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class CommonLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Private, so bind is the only way to build one, and bind calls this only after all three views
   * were found; the fields are therefore never null.
   */
  private CommonLayoutErrorBinding(@NonNull View rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorMsgText, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorMsgText = errorMsgText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      // Java callers are not stopped by @NonNull, so this check turns a null parent into an
      // immediate failure with the message "parent".
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_layout_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the block is left by break it still names the view that
    // was missing, and the message after the block reports it.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMsgText;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new CommonLayoutErrorBinding(rootView, errorImage, errorMsgText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
