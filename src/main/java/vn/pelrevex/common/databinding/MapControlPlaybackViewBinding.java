/*
 * Wraps buttonInfo and buttonParking, two MaterialButtons located beneath a root view. inflate
 * adds the layout to the caller's parent and then binds that parent, so the returned binding's
 * root is the parent. bind throws a NullPointerException naming the first button it cannot find.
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
public final class MapControlPlaybackViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonInfo;

    @NonNull
    public final MaterialButton buttonParking;

    private MapControlPlaybackViewBinding(@NonNull View rootView,
            @NonNull MaterialButton buttonInfo, @NonNull MaterialButton buttonParking) {
        this.rootView = rootView;
        this.buttonInfo = buttonInfo;
        this.buttonParking = buttonParking;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_playback_view, parent);
        // The call above attached the views to parent, so binding parent finds them.
        return bind(parent);
    }

    @NonNull
    public static MapControlPlaybackViewBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup jumps past the constructor with id set to the view being
        // searched.
        missingId: {
            id = vn.pelrevex.common.R.id.buttonInfo;
            MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonInfo == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.buttonParking;
            MaterialButton buttonParking = ViewBindings.findChildViewById(rootView, id);
            if (buttonParking == null) {
                break missingId;
            }

            return new MapControlPlaybackViewBinding(rootView, buttonInfo, buttonParking);
        }
        // The message is the fixed prefix followed by the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
