/*
 * Binds three MaterialButtons, btnFence, btnLandmark and btnMarkerText, found beneath one root
 * view. inflate attaches the layout to a required parent and binds against that parent, so the
 * binding's root is the caller's view group. bind checks the buttons in field order and stops at
 * the first one absent, reporting its resource name in a NullPointerException.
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
public final class MapControlDisplayViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnFence;

    @NonNull
    public final MaterialButton btnLandmark;

    @NonNull
    public final MaterialButton btnMarkerText;

    private MapControlDisplayViewBinding(@NonNull View rootView, @NonNull MaterialButton btnFence,
            @NonNull MaterialButton btnLandmark, @NonNull MaterialButton btnMarkerText) {
        this.rootView = rootView;
        this.btnFence = btnFence;
        this.btnLandmark = btnLandmark;
        this.btnMarkerText = btnMarkerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this explicit check gives a clear "parent" message
        // instead of a later failure.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_display_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlDisplayViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code; id is written
        // before each search, so if btnFence and btnLandmark succeed and btnMarkerText fails, id
        // holds btnMarkerText's id.
        missingId: {
            id = vn.pelrevex.common.R.id.btnFence;
            MaterialButton btnFence = ViewBindings.findChildViewById(rootView, id);
            if (btnFence == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnLandmark;
            MaterialButton btnLandmark = ViewBindings.findChildViewById(rootView, id);
            if (btnLandmark == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnMarkerText;
            MaterialButton btnMarkerText = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkerText == null) {
                break missingId;
            }

            return new MapControlDisplayViewBinding(rootView, btnFence, btnLandmark, btnMarkerText);
        }
        // Builds the message from the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
