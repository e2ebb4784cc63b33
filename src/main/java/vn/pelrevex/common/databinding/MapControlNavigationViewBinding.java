/*
 * Binds btnDirection and btnStreetView, two MaterialButtons from one layout. inflate attaches that
 * layout beneath a required parent and binds the parent itself, so getRoot returns the caller's
 * view group. bind performs the same lookups on a given view, searching only its descendants.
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
public final class MapControlNavigationViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnDirection;

    @NonNull
    public final MaterialButton btnStreetView;

    private MapControlNavigationViewBinding(@NonNull View rootView,
            @NonNull MaterialButton btnDirection, @NonNull MaterialButton btnStreetView) {
        this.rootView = rootView;
        this.btnDirection = btnDirection;
        this.btnStreetView = btnStreetView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check is explicit because the @NonNull annotation is not enforced when the
        // method runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_navigation_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlNavigationViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and each sets id first; if btnDirection exists but btnStreetView
        // does not, the break leaves id at btnStreetView and the message names it.
        missingId: {
            id = vn.pelrevex.common.R.id.btnDirection;
            MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
            if (btnDirection == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnStreetView;
            MaterialButton btnStreetView = ViewBindings.findChildViewById(rootView, id);
            if (btnStreetView == null) {
                break missingId;
            }

            return new MapControlNavigationViewBinding(rootView, btnDirection, btnStreetView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
