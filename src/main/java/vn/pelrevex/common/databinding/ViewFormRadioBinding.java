/*
 * Binds the form radio layout, which is inflated straight into a parent that then becomes the
 * binding's root. inflate adds the layout's views to parent and passes parent to bind, which looks
 * up the row, the RadioGroup and the label in that order. The first missing view stops the lookups
 * and bind throws with its resource name, so a returned binding always has all three.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewFormRadioBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    /**
     * Found by the form_checkbox_row id, the same id the checkbox and spinner layouts use for
     * their rows.
     */
    @NonNull
    public final LinearLayout formCheckboxRow;

    @NonNull
    public final RadioGroup formRadioGroup;

    @NonNull
    public final TextView formRadioLabel;

    private ViewFormRadioBinding(
            @NonNull android.view.View rootView,
            @NonNull LinearLayout formCheckboxRow,
            @NonNull RadioGroup formRadioGroup,
            @NonNull TextView formRadioLabel) {
        this.rootView = rootView;
        this.formCheckboxRow = formCheckboxRow;
        this.formRadioGroup = formRadioGroup;
        this.formRadioLabel = formRadioLabel;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFormRadioBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent makes parent the binding root; the inflated result itself is not
        // kept.
        inflater.inflate(R.layout.view_form_radio, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormRadioBinding bind(@NonNull android.view.View rootView) {
        // Holds the id being searched so the code after the labeled block can name it when a
        // lookup returns null.
        int id;
        missingId:
        {
            id = R.id.form_checkbox_row;
            LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
            if (formCheckboxRow == null) {
                break missingId;
            }
            id = R.id.form_radio_group;
            RadioGroup formRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (formRadioGroup == null) {
                break missingId;
            }
            id = R.id.form_radio_label;
            TextView formRadioLabel = ViewBindings.findChildViewById(rootView, id);
            if (formRadioLabel == null) {
                break missingId;
            }

            return new ViewFormRadioBinding(
                    rootView, formCheckboxRow, formRadioGroup, formRadioLabel);
        }
        // For example, if the group is missing, id is R.id.form_radio_group and its resource name
        // ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
