package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.pelrevex.feature.share.R;

/**
 * Binding for the bottom sheet grabber handle.
 * Layout view_grabber.xml is a merge: its views are added to the given parent, which then serves
 * as the binding root.
 */
public final class ViewGrabberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewGrabberBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrabberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_grabber, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGrabberBinding bind(@NonNull View rootView) {
    return new ViewGrabberBinding(rootView);
  }
}
