/*
 * Binds btnFitBound and btnMyLocation, two MaterialButtons from one layout, under a single root
 * view. inflate attaches the layout to a required parent and binds against it, so getRoot returns
 * that parent. bind can run on any view whose descendants hold both ids, and it fails on the first
 * one missing.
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
public final class MapControlUserViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnFitBound;

    @NonNull
    public final MaterialButton btnMyLocation;

    private MapControlUserViewBinding(@NonNull View rootView, @NonNull MaterialButton btnFitBound,
            @NonNull MaterialButton btnMyLocation) {
        this.rootView = rootView;
        this.btnFitBound = btnFitBound;
        this.btnMyLocation = btnMyLocation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so the null case is handled explicitly before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_user_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlUserViewBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each search, a break after btnFitBound is found but
        // btnMyLocation is not leaves id as btnMyLocation's.
        missingId: {
            id = vn.pelrevex.common.R.id.btnFitBound;
            MaterialButton btnFitBound = ViewBindings.findChildViewById(rootView, id);
            if (btnFitBound == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnMyLocation;
            MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            return new MapControlUserViewBinding(rootView, btnFitBound, btnMyLocation);
        }
        // The resource name makes the error readable instead of showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
