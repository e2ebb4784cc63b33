/*
 * Binds a layout holding an address text view inside a RelativeLayout, both looked up under one
 * root. inflate attaches the layout to the caller's parent and then binds against that parent.
 * bind works on any view that already contains both ids, and a missing one raises a
 * NullPointerException naming its resource.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class MapControlAddressViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final TextView tvAddress;

    private MapControlAddressViewBinding(@NonNull View rootView,
            @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.rlAddress = rlAddress;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapControlAddressViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is rejected explicitly because @NonNull is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(vn.pelrevex.common.R.layout.map_control_address_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MapControlAddressViewBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches below rootView, not rootView itself; id is set before each
        // search so that after a break it identifies which view was absent.
        missingId: {
            id = vn.pelrevex.common.R.id.rlAddress;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            return new MapControlAddressViewBinding(rootView, rlAddress, tvAddress);
        }
        // getResourceName gives the full package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
