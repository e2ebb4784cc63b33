/*
 * Declares the typed view fields and the two bindable flags of the reminder-detail bottom sheet,
 * plus static factories that inflate or attach that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_modal_reminder_detail, and
 * that call creates the concrete subclass. The subclass supplies the setters and the constructor
 * arguments. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.R;

/**
 * Views are exposed as final public fields that are filled once in the constructor, so callers
 * read them directly and never look them up by id.
 */
public abstract class BottomSheetModalReminderDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout bottomSheetLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView dateBegin;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView dateEnd;
    /**
     * Three reminder views, by date, by distance and by engine hour, are all held at once. Nothing
     * here chooses which one is visible.
     */
    @NonNull
    public final vn.pelrevex.feature.account.ui.reminder.view.ReminderByDateView dateView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextView description;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView device;
    @NonNull
    public final vn.pelrevex.feature.account.ui.reminder.view.ReminderByDistanceView distanceView;
    @NonNull
    public final vn.pelrevex.feature.account.ui.reminder.view.ReminderByEngineHourView engineHourView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputSwitchView isAutoRepeat;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputSwitchView isNotify;
    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextView name;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView reminderType;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    /**
     * Backing value for getHasItems; only the subclass setter writes it.
     */
    @Bindable
    protected boolean mHasItems;
    /**
     * Backing value for getIsLoading. The subclass setter writes it and then asks for a rebind.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * _localFieldCount sizes the base class's tracking of observable fields, and the concrete
     * subclass passes 0. Each view argument is stored as it is, in the order listed.
     */
    protected BottomSheetModalReminderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
        android.widget.LinearLayout bottomSheetLayout,
        androidx.constraintlayout.widget.ConstraintLayout contextView,
        vn.pelrevex.feature.share.form.FormInputTextSelectView dateBegin,
        vn.pelrevex.feature.share.form.FormInputTextSelectView dateEnd,
        vn.pelrevex.feature.account.ui.reminder.view.ReminderByDateView dateView,
        vn.pelrevex.feature.share.form.FormInputTextView description,
        vn.pelrevex.feature.share.form.FormInputTextSelectView device,
        vn.pelrevex.feature.account.ui.reminder.view.ReminderByDistanceView distanceView,
        vn.pelrevex.feature.account.ui.reminder.view.ReminderByEngineHourView engineHourView,
        vn.pelrevex.feature.share.form.FormInputSwitchView isAutoRepeat,
        vn.pelrevex.feature.share.form.FormInputSwitchView isNotify,
        vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator,
        vn.pelrevex.feature.share.form.FormInputTextView name,
        vn.pelrevex.feature.share.form.FormInputTextSelectView reminderType,
        android.widget.ScrollView scrollView,
        com.google.android.material.appbar.MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.contextView = contextView;
        this.dateBegin = dateBegin;
        this.dateEnd = dateEnd;
        this.dateView = dateView;
        this.description = description;
        this.device = device;
        this.distanceView = distanceView;
        this.engineHourView = engineHourView;
        this.isAutoRepeat = isAutoRepeat;
        this.isNotify = isNotify;
        this.loadingIndicator = loadingIndicator;
        this.name = name;
        this.reminderType = reminderType;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }
    /**
     * Implemented by the concrete subclass, which only stores the value.
     */
    public abstract void setHasItems(boolean HasItems);
    public boolean getHasItems() {
        return mHasItems;
    }
    /**
     * Implemented by the concrete subclass, which sets a dirty bit, notifies listeners of
     * BR.isLoading and requests a rebind.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component; the non-deprecated overloads pass the
     * default component here.
     */
    @NonNull
    @Deprecated
    public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetModalReminderDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_reminder_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and the inflater does not
     * apply its XML layout parameters.
     */
    @NonNull
    public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetModalReminderDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_reminder_detail, null, false, component);
    }
    /**
     * Binds a view that was already inflated from bottom_sheet_modal_reminder_detail rather than
     * inflating a new one.
     */
    @NonNull
    public static BottomSheetModalReminderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetModalReminderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to this layout.
        return (BottomSheetModalReminderDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_reminder_detail);
    }
}
