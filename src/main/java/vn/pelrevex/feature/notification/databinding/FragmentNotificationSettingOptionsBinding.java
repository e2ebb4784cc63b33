/*
 * Gives typed access to the views of the fragment_notification_setting_options layout and declares
 * two bound flags, loading and has-items, whose effect on those views the subclass decides.
 * Callers get an instance from a static inflate method, which inflates the layout resource, or
 * from bind, which wraps a view already inflated from it. Both paths go through ViewDataBinding,
 * which picks the concrete class. The view fields are set once in the constructor, while the two
 * flags change only through the abstract setters.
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

public abstract class FragmentNotificationSettingOptionsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;

    @NonNull
    public final android.widget.LinearLayout header;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Holds the last value given to setIsLoading; getIsLoading reads it back without touching any
     * view.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Holds the last value given to setHasItems; the subclass's executeBindings decides which
     * views follow it.
     */
    @Bindable
    protected boolean mHasItems;

    /**
     * Receives each view already looked up by the subclass and keeps it in a final field, so the
     * fields stay fixed for the life of the binding.
     */
    protected FragmentNotificationSettingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.constraintlayout.widget.ConstraintLayout contextView,
        android.widget.LinearLayout header,
        androidx.recyclerview.widget.RecyclerView itemList,
        vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator,
        com.google.android.material.appbar.MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contextView = contextView;
        this.header = header;
        this.itemList = itemList;
        this.loadingIndicator = loadingIndicator;
        this.topAppBar = topAppBar;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    /**
     * Uses the default binding component; with attachToRoot true the layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentNotificationSettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationSettingOptionsBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.fragment_notification_setting_options, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationSettingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentNotificationSettingOptionsBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.fragment_notification_setting_options, null, false, component);
    }

    public static FragmentNotificationSettingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationSettingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from this same layout, since ViewDataBinding
        // picks the binding class by the layout id passed here.
        return (FragmentNotificationSettingOptionsBinding)bind(component, view, vn.pelrevex.feature.notification.R.layout.fragment_notification_setting_options);
    }
}
