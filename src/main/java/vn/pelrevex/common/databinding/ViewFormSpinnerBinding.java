/*
 * Binds the form spinner layout, which is inflated straight into a parent that then becomes the
 * binding's root. inflate adds the layout's views to parent and hands parent to bind, which looks
 * up the row, the Spinner and its label in that order. If any of the three is absent, bind throws
 * naming the first missing id, so a returned binding always holds all three views.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewFormSpinnerBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    /**
     * Looked up by form_checkbox_row, the same row id the checkbox and radio layouts use.
     */
    @NonNull
    public final LinearLayout formCheckboxRow;

    @NonNull
    public final Spinner formSpinnerField;

    @NonNull
    public final TextView formSpinnerLabel;

    private ViewFormSpinnerBinding(
            @NonNull android.view.View rootView,
            @NonNull LinearLayout formCheckboxRow,
            @NonNull Spinner formSpinnerField,
            @NonNull TextView formSpinnerLabel) {
        this.rootView = rootView;
        this.formCheckboxRow = formCheckboxRow;
        this.formSpinnerField = formSpinnerField;
        this.formSpinnerLabel = formSpinnerLabel;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFormSpinnerBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent is what makes parent the root passed to bind and returned by
        // getRoot.
        inflater.inflate(R.layout.view_form_spinner, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormSpinnerBinding bind(@NonNull android.view.View rootView) {
        // Records the id before each search so the throw below can name whichever view was not
        // found.
        int id;
        missingId:
        {
            id = R.id.form_checkbox_row;
            LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
            if (formCheckboxRow == null) {
                break missingId;
            }
            id = R.id.form_spinner_field;
            Spinner formSpinnerField = ViewBindings.findChildViewById(rootView, id);
            if (formSpinnerField == null) {
                break missingId;
            }
            id = R.id.form_spinner_label;
            TextView formSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
            if (formSpinnerLabel == null) {
                break missingId;
            }

            return new ViewFormSpinnerBinding(
                    rootView, formCheckboxRow, formSpinnerField, formSpinnerLabel);
        }
        // For example, a layout without the Spinner stops at R.id.form_spinner_field, and its
        // resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
