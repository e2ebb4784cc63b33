/*
 * Gives typed access to the two views of the view_item_notification_event_list layout, a text view
 * and a material switch, and declares a NotificationEvent view model that the subclass receives.
 * Instances come from inflate, which inflates the layout resource, or from bind, which wraps a
 * view already inflated from it, both resolved through ViewDataBinding. The view fields are fixed
 * at construction.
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

import vn.pelrevex.domain.models.notification.NotificationEvent;

public abstract class ViewItemNotificationEventListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchAppOption;

    @NonNull
    public final android.widget.TextView tvAlertType;

    /**
     * Last event given to setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected NotificationEvent mViewModel;

    /**
     * Takes the switch and the text view already found by the subclass and keeps them for the life
     * of the binding.
     */
    protected ViewItemNotificationEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.switchmaterial.SwitchMaterial switchAppOption,
        android.widget.TextView tvAlertType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAppOption = switchAppOption;
        this.tvAlertType = tvAlertType;
    }

    public abstract void setViewModel(@Nullable NotificationEvent viewModel);

    @Nullable
    public NotificationEvent getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component overload; when attachToRoot is false root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemNotificationEventListBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.view_item_notification_event_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the row's root has no container layout parameters until it
        // is added.
        return ViewDataBinding.<ViewItemNotificationEventListBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.view_item_notification_event_list, null, false, component);
    }

    public static ViewItemNotificationEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemNotificationEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from view_item_notification_event_list, since the
        // binding class is looked up by that layout id.
        return (ViewItemNotificationEventListBinding)bind(component, view, vn.pelrevex.feature.notification.R.layout.view_item_notification_event_list);
    }
}
