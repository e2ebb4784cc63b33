/*
 * Gives typed access to the views of the fragment_schedule_weekday layout, an app bar with
 * toolbar, a context layout, an item list and a loading indicator, plus two bound flags whose
 * effect the subclass decides. Instances come from the static inflate methods, which inflate the
 * layout resource, or from bind, which wraps an already inflated view. Both go through
 * ViewDataBinding to reach the concrete class.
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

public abstract class FragmentScheduleWeekdayBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Last value given to setIsLoading, read back by getIsLoading.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Last value given to setHasItems, read back by getHasItems and used by the subclass when it
     * rebinds.
     */
    @Bindable
    protected boolean mHasItems;

    /**
     * Stores the views the subclass found; unlike the settings-options binding there is no header
     * view.
     */
    protected FragmentScheduleWeekdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.constraintlayout.widget.ConstraintLayout contextView,
        androidx.recyclerview.widget.RecyclerView itemList,
        vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator,
        com.google.android.material.appbar.MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contextView = contextView;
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

    @NonNull
    public static FragmentScheduleWeekdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; attachToRoot decides whether the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleWeekdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleWeekdayBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.fragment_schedule_weekday, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleWeekdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attaching, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentScheduleWeekdayBinding>inflateInternal(inflater, vn.pelrevex.feature.notification.R.layout.fragment_schedule_weekday, null, false, component);
    }

    public static FragmentScheduleWeekdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleWeekdayBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_schedule_weekday, because the binding class
        // is chosen by that layout id.
        return (FragmentScheduleWeekdayBinding)bind(component, view, vn.pelrevex.feature.notification.R.layout.fragment_schedule_weekday);
    }
}
