/*
 * Wraps the section separator layout, whose root is a ConstraintLayout and which has no bound
 * child views. Both inflate overloads end in bind, which checks the view for null and casts it to
 * the root type.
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

/**
 * Binding root là {@link androidx.constraintlayout.widget.ConstraintLayout} (layout `section_separator_line.xml`).
 */
public final class SectionSeparatorLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SectionSeparatorLineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionSeparatorLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionSeparatorLineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout params. Attaching is
        // done separately by addView when requested, so with attachToParent false the view comes
        // back detached.
        View view = inflater.inflate(R.layout.section_separator_line, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SectionSeparatorLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new SectionSeparatorLineBinding((ConstraintLayout) rootView);
    }
}
