/*
 * Binds the form selection-list row, which is inflated straight into a parent that then serves as
 * the binding's root. inflate adds the layout's views to parent and calls bind on parent. bind
 * looks up five required views in order: the row, an icon container, the label, the value text and
 * a required marker. The first lookup that finds nothing ends the search and bind throws naming
 * that id, so a returned binding always holds all five views.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout `view_form_selection_list.xml` được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewFormSelectionListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout formRow;

    @NonNull
    public final RelativeLayout iconView;

    @NonNull
    public final TextView tvFieldLabel;

    @NonNull
    public final TextView tvFieldValue;

    @NonNull
    public final TextView tvIsRequired;

    private ViewFormSelectionListBinding(
        @NonNull View rootView,
        @NonNull RelativeLayout formRow,
        @NonNull RelativeLayout iconView,
        @NonNull TextView tvFieldLabel,
        @NonNull TextView tvFieldValue,
        @NonNull TextView tvIsRequired) {
        this.rootView = rootView;
        this.formRow = formRow;
        this.iconView = iconView;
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
     * A null parent throws NullPointerException immediately, since the layout's views are added to
     * parent and parent becomes the root.
     */
    @NonNull
    public static ViewFormSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so bind is applied to parent rather than to
        // the returned view.
        inflater.inflate(R.layout.view_form_selection_list, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormSelectionListBinding bind(@NonNull View rootView) {
        // Always holds the id being searched, so the throw after the block names the exact view
        // that was missing.
        int id;
        missingId: {
            id = R.id.form_row;
            // The lookup searches parent's descendants. A view of the wrong class with this id
            // would fail the cast with ClassCastException.
            RelativeLayout formRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (formRow == null) {
                break missingId;
            }

            id = R.id.iconView;
            RelativeLayout iconView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tvFieldLabel;
            TextView tvFieldLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFieldLabel == null) {
                break missingId;
            }

            id = R.id.tvFieldValue;
            TextView tvFieldValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFieldValue == null) {
                break missingId;
            }

            id = R.id.tvIsRequired;
            TextView tvIsRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIsRequired == null) {
                break missingId;
            }

            return new ViewFormSelectionListBinding(rootView, formRow, iconView, tvFieldLabel,
                    tvFieldValue, tvIsRequired);
        }
        // For example, if only tvIsRequired is absent, the first four lookups succeed and the
        // message ends in id/tvIsRequired.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
