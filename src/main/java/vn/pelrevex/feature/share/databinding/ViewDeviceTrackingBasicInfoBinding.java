/*
 * Keeps typed references to the views of the tracking basic-info layout, so callers can update
 * them directly. inflate attaches the layout's views to a given parent and then calls bind on that
 * parent. bind resolves nine required child views in a fixed order and throws, naming the ID, at
 * the first one that is absent. Because the private constructor is only reached after all lookups
 * succeed, every public field is non-null.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingBasicInfoBinding implements ViewBinding {
    /**
     * Set to whatever view bind received; via inflate this is the parent passed in by the caller.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final MaterialCardView contentView;

    /**
     * Typed as a plain TextView, unlike deviceName, so the layout may use any TextView subclass
     * here, including MaterialTextView.
     */
    @NonNull
    public final TextView deviceAddress;

    @NonNull
    public final TextView deviceDuration;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final MaterialTextView deviceName;

    @NonNull
    public final TextView deviceStatus;

    @NonNull
    public final TextView deviceTime;

    @NonNull
    public final RecyclerView ioSignalList;

    /**
     * Only bind calls this, after checking each argument for null, so no checks are repeated here.
     */
    private ViewDeviceTrackingBasicInfoBinding(@NonNull View rootView, @NonNull ImageView clockIcon,
            @NonNull MaterialCardView contentView, @NonNull TextView deviceAddress,
            @NonNull TextView deviceDuration, @NonNull ImageView deviceIcon,
            @NonNull MaterialTextView deviceName, @NonNull TextView deviceStatus,
            @NonNull TextView deviceTime, @NonNull RecyclerView ioSignalList) {
        this.rootView = rootView;
        this.clockIcon = clockIcon;
        this.contentView = contentView;
        this.deviceAddress = deviceAddress;
        this.deviceDuration = deviceDuration;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.deviceTime = deviceTime;
        this.ioSignalList = ioSignalList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceTrackingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations alone do not stop a null at runtime; this check fails early with the
        // argument name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent attaches the inflated views to it directly; repeated calls on one parent
        // keep adding views.
        inflater.inflate(R.layout.view_device_tracking_basic_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeviceTrackingBasicInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single exit for every failed lookup, with id always set to
        // the ID that was being searched.
        missingId: {
            id = R.id.clockIcon;
            ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
            if (clockIcon == null) {
                break missingId;
            }

            id = R.id.contentView;
            MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.deviceAddress;
            TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (deviceAddress == null) {
                break missingId;
            }

            id = R.id.deviceDuration;
            TextView deviceDuration = ViewBindings.findChildViewById(rootView, id);
            if (deviceDuration == null) {
                break missingId;
            }

            id = R.id.deviceIcon;
            ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = R.id.deviceName;
            // The result must actually be a MaterialTextView; a plain TextView with this ID throws
            // ClassCastException on this assignment.
            MaterialTextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.deviceStatus;
            TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatus == null) {
                break missingId;
            }

            id = R.id.deviceTime;
            TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
            if (deviceTime == null) {
                break missingId;
            }

            id = R.id.ioSignalList;
            RecyclerView ioSignalList = ViewBindings.findChildViewById(rootView, id);
            if (ioSignalList == null) {
                break missingId;
            }

            // All nine locals are non-null at this point.
            return new ViewDeviceTrackingBasicInfoBinding(rootView, clockIcon, contentView,
                    deviceAddress, deviceDuration, deviceIcon, deviceName, deviceStatus, deviceTime,
                    ioSignalList);
        }
        // For example, if only ioSignalList is missing, the first eight lookups pass and id ends
        // as R.id.ioSignalList, whose resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a view absent from the layout, not for a null argument, even though the type
        // is NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
