/*
 * Binds the dropdown item layout, whose root view is itself a TextView. Both inflate overloads
 * create a detached view, optionally add it to parent, and pass it to bind. bind exposes that same
 * TextView as both the root and the textView field.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.pelrevex.common.R;

/**
 * Binding root là chính {@link android.widget.TextView} trong {@code view_dropdown_item_text.xml}.
 */
public final class ViewDropdownItemTextBinding implements ViewBinding {
    @NonNull
    private final android.widget.TextView rootView;

    @NonNull
    public final TextView textView;

    private ViewDropdownItemTextBinding(@NonNull android.widget.TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDropdownItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDropdownItemTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so parent only supplies layout params; attaching happens
        // through addView below.
        View view = inflater.inflate(R.layout.view_dropdown_item_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewDropdownItemTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a TextView.
        android.widget.TextView tv = (android.widget.TextView) rootView;
        // The same object fills both fields, so getRoot() and textView always refer to one view.
        return new ViewDropdownItemTextBinding(tv, tv);
    }
}
