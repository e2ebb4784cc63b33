/*
 * Binds the form checkbox layout, which is inflated straight into a parent that then becomes the
 * binding's root. inflate attaches the layout's views to parent and passes parent to bind, which
 * must find the checkbox and its row among parent's descendants. When either is missing, bind
 * throws naming the first missing id, so a returned binding always holds both views.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewFormCheckboxBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final CheckBox formCheckboxField;

    @NonNull
    public final LinearLayout formCheckboxRow;

    private ViewFormCheckboxBinding(
            @NonNull android.view.View rootView,
            @NonNull CheckBox formCheckboxField,
            @NonNull LinearLayout formCheckboxRow) {
        this.rootView = rootView;
        this.formCheckboxField = formCheckboxField;
        this.formCheckboxRow = formCheckboxRow;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFormCheckboxBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent. The return value is not needed because bind works
        // on parent itself.
        inflater.inflate(R.layout.view_form_checkbox, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormCheckboxBinding bind(@NonNull android.view.View rootView) {
        // Set before each lookup so the failure path after the block can report which id was not
        // found.
        int id;
        missingId:
        {
            id = R.id.form_checkbox_field;
            CheckBox formCheckboxField = ViewBindings.findChildViewById(rootView, id);
            if (formCheckboxField == null) {
                break missingId;
            }
            id = R.id.form_checkbox_row;
            LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
            if (formCheckboxRow == null) {
                break missingId;
            }

            return new ViewFormCheckboxBinding(rootView, formCheckboxField, formCheckboxRow);
        }
        // Only reached after a break. For example, if the checkbox exists but the row does not, id
        // still holds R.id.form_checkbox_row and that name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
