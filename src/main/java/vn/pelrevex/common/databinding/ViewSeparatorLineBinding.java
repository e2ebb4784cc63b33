/*
 * View binding for a layout whose root is a ConstraintLayout and which exposes no child views.
 * inflate creates the layout detached, adds it to parent only on request, and then wraps the root
 * through bind.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.pelrevex.common.R;

public final class ViewSeparatorLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewSeparatorLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_separator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorLineBinding bind(@NonNull View rootView) {
    // Throws when rootView is null. No child lookup follows, so a non-null root that is not a
    // ConstraintLayout fails only at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeparatorLineBinding((ConstraintLayout) rootView);
  }
}
