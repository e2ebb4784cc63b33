/*
 * Holds direct references to the views of the playback basic-info layout, so callers can fill them
 * in without repeated lookups. inflate adds the layout's views into a caller-supplied parent and
 * then passes that same parent to bind. bind looks up eleven required child views by ID in a fixed
 * order and stops at the first one it cannot find. The constructor is private and is only called
 * from bind after every lookup has succeeded, so each public field holds a non-null view.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDevicePlaybackBasicInfoBinding implements ViewBinding {
    /**
     * The view that bind was called with; when reached through inflate this is the caller's
     * parent, not a freshly created child.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final MaterialCardView contentView;

    @NonNull
    public final MaterialTextView deviceAddress;

    @NonNull
    public final MaterialTextView deviceDistance;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final MaterialTextView deviceSpeed;

    @NonNull
    public final TextView deviceTime;

    @NonNull
    public final ImageView driverIcon;

    @NonNull
    public final ConstraintLayout driverInfo;

    @NonNull
    public final TextView driverName;

    /**
     * Only the reference is held here; nothing in this class attaches an adapter or layout manager
     * to the list.
     */
    @NonNull
    public final RecyclerView signalStatusList;

    /**
     * Private, so bind is the only creator; it stores the references it is given without checking
     * them again, relying on bind's null checks.
     */
    private ViewDevicePlaybackBasicInfoBinding(@NonNull View rootView, @NonNull ImageView clockIcon,
            @NonNull MaterialCardView contentView, @NonNull MaterialTextView deviceAddress,
            @NonNull MaterialTextView deviceDistance, @NonNull ImageView deviceIcon,
            @NonNull MaterialTextView deviceSpeed, @NonNull TextView deviceTime,
            @NonNull ImageView driverIcon, @NonNull ConstraintLayout driverInfo,
            @NonNull TextView driverName, @NonNull RecyclerView signalStatusList) {
        this.rootView = rootView;
        this.clockIcon = clockIcon;
        this.contentView = contentView;
        this.deviceAddress = deviceAddress;
        this.deviceDistance = deviceDistance;
        this.deviceIcon = deviceIcon;
        this.deviceSpeed = deviceSpeed;
        this.deviceTime = deviceTime;
        this.driverIcon = driverIcon;
        this.driverInfo = driverInfo;
        this.driverName = driverName;
        this.signalStatusList = signalStatusList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDevicePlaybackBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so its return value is not
        // needed; calling this twice on one parent adds a second set of views.
        inflater.inflate(R.layout.view_device_playback_basic_info, parent);
        // Binding against parent makes getRoot return the parent itself rather than a view created
        // here.
        return bind(parent);
    }

    @NonNull
    public static ViewDevicePlaybackBasicInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so that after an early break it still names the view
        // that was not found.
        int id;
        // Each step sets id before searching and breaks out of this labelled block on null;
        // falling through to the return means all eleven lookups succeeded.
        missingId: {
            id = R.id.clockIcon;
            // The lookup result is cast to the declared local type, so a view with the right ID
            // but an unrelated class throws ClassCastException here instead of reaching the break.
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
            MaterialTextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (deviceAddress == null) {
                break missingId;
            }

            id = R.id.deviceDistance;
            MaterialTextView deviceDistance = ViewBindings.findChildViewById(rootView, id);
            if (deviceDistance == null) {
                break missingId;
            }

            id = R.id.deviceIcon;
            ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = R.id.deviceSpeed;
            MaterialTextView deviceSpeed = ViewBindings.findChildViewById(rootView, id);
            if (deviceSpeed == null) {
                break missingId;
            }

            id = R.id.deviceTime;
            TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
            if (deviceTime == null) {
                break missingId;
            }

            id = R.id.driverIcon;
            ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
            if (driverIcon == null) {
                break missingId;
            }

            id = R.id.driverInfo;
            ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
            if (driverInfo == null) {
                break missingId;
            }

            id = R.id.driverName;
            TextView driverName = ViewBindings.findChildViewById(rootView, id);
            if (driverName == null) {
                break missingId;
            }

            id = R.id.signalStatusList;
            RecyclerView signalStatusList = ViewBindings.findChildViewById(rootView, id);
            if (signalStatusList == null) {
                break missingId;
            }

            // Reached only when every local above is non-null.
            return new ViewDevicePlaybackBasicInfoBinding(rootView, clockIcon, contentView,
                    deviceAddress, deviceDistance, deviceIcon, deviceSpeed, deviceTime, driverIcon,
                    driverInfo, driverName, signalStatusList);
        }
        // For example, if driverInfo is absent, the eight lookups before it pass, id still holds
        // R.id.driverInfo, and its resource name goes into the message; later views are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, so fixing one may reveal the next on a later
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
