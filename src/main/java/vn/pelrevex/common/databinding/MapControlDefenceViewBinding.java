/*
 * Binds the lock and unlock MaterialButtons of one layout. inflate adds the layout to a required
 * parent and looks the buttons up beneath it. bind performs the same lookups on an existing view
 * and throws if either button is absent, naming the first one missing.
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
public final class MapControlDefenceViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnLock;

    @NonNull
    public final MaterialButton btnUnlock;

    private MapControlDefenceViewBinding(@NonNull View rootView, @NonNull MaterialButton btnLock,
            @NonNull MaterialButton btnUnlock) {
        this.rootView = rootView;
        this.btnLock = btnLock;
        this.btnUnlock = btnUnlock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlDefenceViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected before inflating, since nothing could be attached and bind
        // would have no view to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_defence_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlDefenceViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; if btnLock is missing, btnUnlock is never searched and the
        // error names btnLock.
        missingId: {
            id = vn.pelrevex.common.R.id.btnLock;
            MaterialButton btnLock = ViewBindings.findChildViewById(rootView, id);
            if (btnLock == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.btnUnlock;
            MaterialButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }

            return new MapControlDefenceViewBinding(rootView, btnLock, btnUnlock);
        }
        // The local String may share the label's name because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
