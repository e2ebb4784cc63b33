/*
 * Binds the date and time picker dialog form, which is inflated straight into a parent that then
 * serves as the binding's root. inflate adds the layout's views to parent and calls bind on
 * parent. bind looks up seven required views in order: three MaterialButtons, three title
 * TextViews and one more TextView. Each lookup records its id first, and the first one that
 * returns null ends the search with an exception carrying that id's resource name. A returned
 * binding therefore always holds all seven views, and getRoot returns parent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Layout {@code view_form_dialog_date_time_picker.xml} được inflate trực tiếp vào {@code parent},
 * và {@code parent} là root của binding.
 */
public final class ViewFormDialogDateTimePickerBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final MaterialButton btnDate;

    @NonNull
    public final MaterialButton btnTimeFrom;

    @NonNull
    public final MaterialButton btnTimeTo;

    @NonNull
    public final TextView titleDate;

    @NonNull
    public final TextView titleTimeFrom;

    @NonNull
    public final TextView titleTimeTo;

    @NonNull
    public final TextView tvLogin;

    private ViewFormDialogDateTimePickerBinding(
            @NonNull android.view.View rootView,
            @NonNull MaterialButton btnDate,
            @NonNull MaterialButton btnTimeFrom,
            @NonNull MaterialButton btnTimeTo,
            @NonNull TextView titleDate,
            @NonNull TextView titleTimeFrom,
            @NonNull TextView titleTimeTo,
            @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnTimeFrom = btnTimeFrom;
        this.btnTimeTo = btnTimeTo;
        this.titleDate = titleDate;
        this.titleTimeFrom = titleTimeFrom;
        this.titleTimeTo = titleTimeTo;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory because the layout's views are added to it and it becomes the root. A
     * null parent throws NullPointerException before any inflation.
     */
    @NonNull
    public static ViewFormDialogDateTimePickerBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate attaches the views to parent. That is
        // why bind is called on parent and not on the result.
        inflater.inflate(R.layout.view_form_dialog_date_time_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormDialogDateTimePickerBinding bind(@NonNull android.view.View rootView) {
        // Holds the id currently being looked up. The labeled block is left with break on the
        // first miss so the code below can report it.
        int id;
        missingId:
        {
            id = R.id.btnDate;
            // Lookups run through parent's descendants, so if parent already had a child with one
            // of these ids, that child may be the one returned.
            MaterialButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }
            id = R.id.btnTimeFrom;
            MaterialButton btnTimeFrom = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeFrom == null) {
                break missingId;
            }
            id = R.id.btnTimeTo;
            MaterialButton btnTimeTo = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeTo == null) {
                break missingId;
            }
            id = R.id.titleDate;
            TextView titleDate = ViewBindings.findChildViewById(rootView, id);
            if (titleDate == null) {
                break missingId;
            }
            id = R.id.titleTimeFrom;
            TextView titleTimeFrom = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeFrom == null) {
                break missingId;
            }
            id = R.id.titleTimeTo;
            TextView titleTimeTo = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeTo == null) {
                break missingId;
            }
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            return new ViewFormDialogDateTimePickerBinding(
                    rootView, btnDate, btnTimeFrom, btnTimeTo, titleDate, titleTimeFrom, titleTimeTo, tvLogin);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // btnTimeTo view yields a name ending in id/btnTimeTo.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
