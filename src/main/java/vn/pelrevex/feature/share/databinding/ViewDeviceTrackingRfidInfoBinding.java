/*
 * Binds the views of the RFID-info tracking layout to typed fields. inflate adds the layout's
 * views to the caller's parent and then binds against that parent. bind looks up nine required
 * child views, six of them ItemInfoView instances, in a fixed order and throws at the first one
 * missing, naming its resource. Since the private constructor is only called after every lookup
 * succeeds, all public fields are non-null.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.ItemInfoView;

public final class ViewDeviceTrackingRfidInfoBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which is the caller's parent when inflate was used.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView contentView;

    /**
     * Six fields share the ItemInfoView type, and bind only checks class and presence, so swapping
     * two of their IDs in the layout would still bind, just to the other row.
     */
    @NonNull
    public final ItemInfoView itemDrivingContinuous;

    @NonNull
    public final ItemInfoView itemDrivingOver4H;

    @NonNull
    public final ItemInfoView itemDrivingToday;

    @NonNull
    public final ItemInfoView itemLicense;

    @NonNull
    public final ItemInfoView itemName;

    @NonNull
    public final ItemInfoView itemPhone;

    @NonNull
    public final TextView updatedAtTitle;

    @NonNull
    public final TextView updatedAtValue;

    /**
     * Called only from bind, which has already null-checked each of the nine views passed in.
     */
    private ViewDeviceTrackingRfidInfoBinding(@NonNull View rootView,
            @NonNull MaterialCardView contentView, @NonNull ItemInfoView itemDrivingContinuous,
            @NonNull ItemInfoView itemDrivingOver4H, @NonNull ItemInfoView itemDrivingToday,
            @NonNull ItemInfoView itemLicense, @NonNull ItemInfoView itemName,
            @NonNull ItemInfoView itemPhone, @NonNull TextView updatedAtTitle,
            @NonNull TextView updatedAtValue) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.itemDrivingContinuous = itemDrivingContinuous;
        this.itemDrivingOver4H = itemDrivingOver4H;
        this.itemDrivingToday = itemDrivingToday;
        this.itemLicense = itemLicense;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
        this.updatedAtTitle = updatedAtTitle;
        this.updatedAtValue = updatedAtValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceTrackingRfidInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at runtime, so a null parent is caught here with a named
        // message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent means the returned binding roots at parent, and each call adds
        // another copy of the views.
        inflater.inflate(R.layout.view_device_tracking_rfid_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeviceTrackingRfidInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup below jumps past the return to the error path, with id left on the
        // failing ID.
        missingId: {
            id = R.id.contentView;
            MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.itemDrivingContinuous;
            // ViewBindings.findChildViewById searches the children of rootView for this ID and
            // casts the result to ItemInfoView on assignment.
            ItemInfoView itemDrivingContinuous = ViewBindings.findChildViewById(rootView, id);
            if (itemDrivingContinuous == null) {
                break missingId;
            }

            id = R.id.itemDrivingOver4H;
            ItemInfoView itemDrivingOver4H = ViewBindings.findChildViewById(rootView, id);
            if (itemDrivingOver4H == null) {
                break missingId;
            }

            id = R.id.itemDrivingToday;
            ItemInfoView itemDrivingToday = ViewBindings.findChildViewById(rootView, id);
            if (itemDrivingToday == null) {
                break missingId;
            }

            id = R.id.itemLicense;
            ItemInfoView itemLicense = ViewBindings.findChildViewById(rootView, id);
            if (itemLicense == null) {
                break missingId;
            }

            id = R.id.itemName;
            ItemInfoView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPhone;
            ItemInfoView itemPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemPhone == null) {
                break missingId;
            }

            id = R.id.updatedAtTitle;
            TextView updatedAtTitle = ViewBindings.findChildViewById(rootView, id);
            if (updatedAtTitle == null) {
                break missingId;
            }

            id = R.id.updatedAtValue;
            TextView updatedAtValue = ViewBindings.findChildViewById(rootView, id);
            if (updatedAtValue == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views.
            return new ViewDeviceTrackingRfidInfoBinding(rootView, contentView,
                    itemDrivingContinuous, itemDrivingOver4H, itemDrivingToday, itemLicense,
                    itemName, itemPhone, updatedAtTitle, updatedAtValue);
        }
        // For example, if itemPhone is absent, the first six lookups pass, id is R.id.itemPhone,
        // and the updated-at views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
