/*
 * Wraps a layout with a single MaterialButton, buttonBack. inflate attaches the layout's views to
 * the given parent and binds against that parent, so getRoot returns the caller's own view group.
 * bind accepts any view whose descendants contain the button.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public final class MapControlBackButtonViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonBack;

    private MapControlBackButtonViewBinding(@NonNull View rootView,
            @NonNull MaterialButton buttonBack) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlBackButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this call adds the inflated views to it instead of returning
        // a detached tree.
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_back_button_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlBackButtonViewBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, a break can only mean buttonBack was not found, and id still
        // holds its resource id for the message.
        missingId: {
            id = vn.pelrevex.common.R.id.buttonBack;
            MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            return new MapControlBackButtonViewBinding(rootView, buttonBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
