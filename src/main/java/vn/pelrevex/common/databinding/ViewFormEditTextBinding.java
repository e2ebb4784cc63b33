/*
 * Binds the form text-entry row, which is inflated straight into a parent that then becomes the
 * binding's root. inflate adds the layout's views to parent and runs bind on parent. bind looks up
 * five required views in order: a clear button container, the row, a label, the editable value and
 * a required marker. The lookups stop at the first missing view, which bind reports by resource
 * name in a NullPointerException, so a binding is only returned when all five are found.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout `view_form_edit_text.xml` được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewFormEditTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout btnClear;

    @NonNull
    public final RelativeLayout formEdittextRow;

    @NonNull
    public final TextView tvFieldLabel;

    @NonNull
    public final EditText tvFieldValue;

    @NonNull
    public final TextView tvIsRequired;

    private ViewFormEditTextBinding(
        @NonNull View rootView,
        @NonNull RelativeLayout btnClear,
        @NonNull RelativeLayout formEdittextRow,
        @NonNull TextView tvFieldLabel,
        @NonNull EditText tvFieldValue,
        @NonNull TextView tvIsRequired) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.formEdittextRow = formEdittextRow;
        this.tvFieldLabel = tvFieldLabel;
        this.tvFieldValue = tvFieldValue;
        this.tvIsRequired = tvIsRequired;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent throws NullPointerException at once. The layout's views must be added to an
     * existing parent, which then becomes the root.
     */
    @NonNull
    public static ViewFormEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent. Its return value is ignored because bind works on parent directly.
        inflater.inflate(R.layout.view_form_edit_text, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormEditTextBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw after the block names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btn_clear;
            // The explicit casts match the field types. A view with a matching id but another
            // class would throw ClassCastException here.
            RelativeLayout btnClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.form_edittext_row;
            RelativeLayout formEdittextRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (formEdittextRow == null) {
                break missingId;
            }

            id = R.id.tvFieldLabel;
            TextView tvFieldLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFieldLabel == null) {
                break missingId;
            }

            id = R.id.tvFieldValue;
            EditText tvFieldValue = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvFieldValue == null) {
                break missingId;
            }

            id = R.id.tvIsRequired;
            TextView tvIsRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIsRequired == null) {
                break missingId;
            }

            return new ViewFormEditTextBinding(rootView, btnClear, formEdittextRow, tvFieldLabel,
                    tvFieldValue, tvIsRequired);
        }
        // The local name missingId is separate from the block label of the same name. For example,
        // a missing required marker gives a message ending in id/tvIsRequired.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
