/*
 * Exposes the views of the sensor-info tracking layout as typed fields. inflate attaches the
 * layout's views to a given parent, then binds against that parent. bind finds five required child
 * views in a fixed order and throws with the resource name of the first one missing. The private
 * constructor runs only after all lookups succeed, so each public field is non-null.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingSensorInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView contentView;

    @NonNull
    public final RecyclerView sensorList;

    /**
     * Required by bind even though a caller may reach only sensorList; a layout without this ID
     * cannot be bound.
     */
    @NonNull
    public final RelativeLayout sensorViewLayout;

    @NonNull
    public final TextView updatedAtTitle;

    @NonNull
    public final TextView updatedAtValue;

    /**
     * Only bind creates instances, after null-checking each view.
     */
    private ViewDeviceTrackingSensorInfoBinding(@NonNull View rootView,
            @NonNull MaterialCardView contentView, @NonNull RecyclerView sensorList,
            @NonNull RelativeLayout sensorViewLayout, @NonNull TextView updatedAtTitle,
            @NonNull TextView updatedAtValue) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.sensorList = sensorList;
        this.sensorViewLayout = sensorViewLayout;
        this.updatedAtTitle = updatedAtTitle;
        this.updatedAtValue = updatedAtValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceTrackingSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front, since @NonNull is not enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views join parent directly; the binding's root is parent, not a new view.
        inflater.inflate(R.layout.view_device_tracking_sensor_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeviceTrackingSensorInfoBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so the error path can name the missing view.
        missingId: {
            id = R.id.contentView;
            MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.sensorList;
            RecyclerView sensorList = ViewBindings.findChildViewById(rootView, id);
            if (sensorList == null) {
                break missingId;
            }

            id = R.id.sensorViewLayout;
            RelativeLayout sensorViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (sensorViewLayout == null) {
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

            // All five views were found when this line runs.
            return new ViewDeviceTrackingSensorInfoBinding(rootView, contentView, sensorList,
                    sensorViewLayout, updatedAtTitle, updatedAtValue);
        }
        // The same R.id.updatedAtValue is also looked up by the other tracking bindings; if two of
        // these layouts are inflated into one parent, each binding gets whichever match is found
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
