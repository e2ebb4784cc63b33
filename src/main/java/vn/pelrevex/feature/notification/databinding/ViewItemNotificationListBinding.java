/*
 * Gives typed access to the views of the view_item_notification_list row: a card, icons, a divider
 * and three text views. It also declares three bound variables, a Notification view model, a click
 * listener and a long-click listener, each with a getter and an abstract setter, so the subclass
 * decides how each reaches the views. Instances come from inflate, which inflates the layout
 * resource, or from bind, which wraps a view already inflated from it. Both go through
 * ViewDataBinding, and the view fields are fixed once constructed.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.notification.Notification;

public abstract class ViewItemNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView contentView;

    @NonNull
    public final android.widget.ImageView disclosureIcon;

    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.ImageView ivReadStatus;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDateTime;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDeviceName;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvEventType;

    /**
     * Last notification given to setViewModel; may be null, and getViewModel returns it unchanged.
     */
    @Bindable
    protected Notification mViewModel;

    /**
     * Listener given to setClickListener, kept for the subclass to attach during its binding pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Listener given to setLongClickListener, returned as is by getLongClickListener.
     */
    @Bindable
    protected View.OnLongClickListener mLongClickListener;

    /**
     * Stores the eight views the subclass found; the parameter order fixes which slot each one
     * must come from.
     */
    protected ViewItemNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView contentView,
        android.widget.ImageView disclosureIcon,
        com.google.android.material.divider.MaterialDivider divider,
        android.widget.ImageView ivIcon,
        android.widget.ImageView ivReadStatus,
        com.google.android.material.textview.MaterialTextView tvDateTime,
        com.google.android.material.textview.MaterialTextView tvDeviceName,
        com.google.android.material.textview.MaterialTextView tvEventType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.disclosureIcon = disclosureIcon;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.ivReadStatus = ivReadStatus;
        this.tvDateTime = tvDateTime;
        this.tvDeviceName = tvDeviceName;
        this.tvEventType = tvEventType;
    }

    public abstract void setViewModel(@Nullable Notification viewModel);

    @Nullable
    public Notification getViewModel() {
        return mViewModel;
    }

    /**
     * Subclass decides whether a change here marks bindings dirty and triggers a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Like setClickListener, the effect on views and any rebind are left to the subclass.
     */
    public abstract void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener);

    @Nullable
    public View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    @NonNull
    public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the row is not added to
        // root, which only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemNotificationListBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.view_item_notification_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attaching, so a list adapter must add the row's root to its container
        // itself.
        return ViewDataBinding.<ViewItemNotificationListBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.view_item_notification_list, null, false, component);
    }

    public static ViewItemNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_item_notification_list, since ViewDataBinding picks the
        // binding class by that layout id before the cast.
        return (ViewItemNotificationListBinding)bind(component, view, vn.pelrevex.feature.notification.R.layout.view_item_notification_list);
    }
}
