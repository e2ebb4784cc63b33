/*
 * Holds typed references to the views of the today-distance tracking layout. inflate puts the
 * layout's views inside the caller's parent and binds against that same parent. bind looks up six
 * required child views by ID in a fixed order and throws at the first one missing, reporting its
 * resource name. Because instances are only created after every lookup succeeds, all public fields
 * are non-null.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingTodayDistanceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView contentView;

    /**
     * The ID looked up is the short R.id.icon, so any view with that ID under rootView matches,
     * and it must be an ImageView or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Typed as MaterialTextView, so the layout must use that class or a subclass for this ID.
     */
    @NonNull
    public final MaterialTextView tvTodayDistance;

    @NonNull
    public final MaterialTextView tvTodayDistanceHint;

    @NonNull
    public final TextView updatedAtTitle;

    @NonNull
    public final TextView updatedAtValue;

    /**
     * Private; bind calls it only after confirming all six views exist.
     */
    private ViewDeviceTrackingTodayDistanceBinding(@NonNull View rootView,
            @NonNull MaterialCardView contentView, @NonNull ImageView icon,
            @NonNull MaterialTextView tvTodayDistance, @NonNull MaterialTextView tvTodayDistanceHint,
            @NonNull TextView updatedAtTitle, @NonNull TextView updatedAtValue) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.icon = icon;
        this.tvTodayDistance = tvTodayDistance;
        this.tvTodayDistanceHint = tvTodayDistanceHint;
        this.updatedAtTitle = updatedAtTitle;
        this.updatedAtValue = updatedAtValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceTrackingTodayDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with a named NullPointerException before inflating, since the annotation alone
        // does not block null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent makes the returned binding root at parent; calling again adds
        // another set of views.
        inflater.inflate(R.layout.view_device_tracking_today_distance, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeviceTrackingTodayDistanceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID being searched.
        missingId: {
            id = R.id.contentView;
            MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvTodayDistance;
            MaterialTextView tvTodayDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDistance == null) {
                break missingId;
            }

            id = R.id.tvTodayDistanceHint;
            MaterialTextView tvTodayDistanceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDistanceHint == null) {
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

            // Every local here has passed its null check.
            return new ViewDeviceTrackingTodayDistanceBinding(rootView, contentView, icon,
                    tvTodayDistance, tvTodayDistanceHint, updatedAtTitle, updatedAtValue);
        }
        // For example, if tvTodayDistanceHint is missing, contentView, icon and tvTodayDistance
        // pass, id is R.id.tvTodayDistanceHint, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
