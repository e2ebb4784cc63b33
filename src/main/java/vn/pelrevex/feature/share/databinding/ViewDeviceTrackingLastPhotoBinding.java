/*
 * Gives typed access to the views of the last-photo tracking layout. inflate places the layout's
 * views inside the caller's parent and binds against that parent. bind finds six required child
 * views by ID, checking them in declaration order, and throws with the resource name of the first
 * one it cannot find. Instances come only from bind, so each public field is non-null.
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
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingLastPhotoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView contentView;

    /**
     * bind requires both this view and itemList to exist in the layout; a lookup by ID still finds
     * views whose visibility is GONE.
     */
    @NonNull
    public final MaterialTextView emptyView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RelativeLayout photoListLayout;

    @NonNull
    public final TextView updatedAtTitle;

    @NonNull
    public final TextView updatedAtValue;

    /**
     * Private; reachable only through bind once all six lookups have returned non-null views.
     */
    private ViewDeviceTrackingLastPhotoBinding(@NonNull View rootView,
            @NonNull MaterialCardView contentView, @NonNull MaterialTextView emptyView,
            @NonNull RecyclerView itemList, @NonNull RelativeLayout photoListLayout,
            @NonNull TextView updatedAtTitle, @NonNull TextView updatedAtValue) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.itemList = itemList;
        this.photoListLayout = photoListLayout;
        this.updatedAtTitle = updatedAtTitle;
        this.updatedAtValue = updatedAtValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceTrackingLastPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would otherwise fail inside the inflater; this reports it under the
        // argument name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent here, so the binding's root is the parent itself.
        inflater.inflate(R.layout.view_device_tracking_last_photo, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeviceTrackingLastPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it identifies the failed view.
        missingId: {
            id = R.id.contentView;
            MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // The cast to MaterialTextView happens on assignment; a mismatched view class throws
            // ClassCastException rather than the missing-view error below.
            MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.photoListLayout;
            RelativeLayout photoListLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoListLayout == null) {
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

            // Every lookup above succeeded when control reaches here.
            return new ViewDeviceTrackingLastPhotoBinding(rootView, contentView, emptyView,
                    itemList, photoListLayout, updatedAtTitle, updatedAtValue);
        }
        // For example, if updatedAtTitle is missing, four earlier lookups pass, id is
        // R.id.updatedAtTitle, and updatedAtValue is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
