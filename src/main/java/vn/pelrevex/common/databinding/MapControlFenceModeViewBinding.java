/*
 * Binds a layout with two MaterialButtons, btnCircle and btnPolygon, looked up beneath a root
 * view. inflate attaches the layout to a required parent and then binds that parent, so getRoot
 * returns it. bind throws as soon as a button is not found.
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
public final class MapControlFenceModeViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnCircle;

    @NonNull
    public final MaterialButton btnPolygon;

    private MapControlFenceModeViewBinding(@NonNull View rootView, @NonNull MaterialButton btnCircle,
            @NonNull MaterialButton btnPolygon) {
        this.rootView = rootView;
        this.btnCircle = btnCircle;
        this.btnPolygon = btnPolygon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlFenceModeViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Run-time guard for the @NonNull parameter, thrown before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_fence_mode_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlFenceModeViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated ahead of every lookup so that a break leaves it pointing at the missing
        // view; findChildViewById does not match rootView itself.
        missingId: {
            id = vn.pelrevex.common.R.id.btnCircle;
            MaterialButton btnCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnCircle == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnPolygon;
            MaterialButton btnPolygon = ViewBindings.findChildViewById(rootView, id);
            if (btnPolygon == null) {
                break missingId;
            }

            return new MapControlFenceModeViewBinding(rootView, btnCircle, btnPolygon);
        }
        // The message carries the resource name, for example the btnPolygon entry when only
        // btnPolygon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
