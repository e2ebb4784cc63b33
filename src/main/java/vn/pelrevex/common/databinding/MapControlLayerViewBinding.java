/*
 * Holds buttonLayer and buttonTraffic, two MaterialButtons found under one root view. inflate puts
 * the layout's views into the caller's parent and binds against that parent. bind can also be used
 * on an existing view, and the first missing button aborts it with a NullPointerException naming
 * that view.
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
public final class MapControlLayerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonLayer;

    @NonNull
    public final MaterialButton buttonTraffic;

    private MapControlLayerViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonLayer,
            @NonNull MaterialButton buttonTraffic) {
        this.rootView = rootView;
        this.buttonLayer = buttonLayer;
        this.buttonTraffic = buttonTraffic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlLayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is refused here, since @NonNull alone does not stop a null argument at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, inflate attaches the new views to it, which is why parent, not the
        // inflated result, is bound.
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_layer_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlLayerViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call; id then still holds the resource
        // id of the lookup that returned null.
        missingId: {
            id = vn.pelrevex.common.R.id.buttonLayer;
            MaterialButton buttonLayer = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayer == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.buttonTraffic;
            MaterialButton buttonTraffic = ViewBindings.findChildViewById(rootView, id);
            if (buttonTraffic == null) {
                break missingId;
            }

            return new MapControlLayerViewBinding(rootView, buttonLayer, buttonTraffic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
