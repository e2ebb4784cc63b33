/*
 * Typed holder for the views of the date and time range picker dialog layout, built on the data
 * binding base class. The static inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Either path returns a subclass instance whose constructor fills the six final view fields.
 * The overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use those.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogDateTimeRangePickerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final TextView etDate;

    @NonNull
    public final TextView etTimeFrom;

    @NonNull
    public final TextView etTimeTo;

    @NonNull
    public final TextView tvLogin;

    /**
     * Subclasses pass in the views already located in the layout; _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected FragmentDialogDateTimeRangePickerBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, Button btnCancel, Button btnOK, TextView etDate, TextView etTimeFrom,
                                                       TextView etTimeTo, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.etDate = etDate;
        this.etTimeFrom = etTimeFrom;
        this.etTimeTo = etTimeTo;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static FragmentDialogDateTimeRangePickerBinding inflate(@NonNull
                                                                           LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, and it may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogDateTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return ((FragmentDialogDateTimeRangePickerBinding)ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.fragment_dialog_date_time_range_picker, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentDialogDateTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogDateTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated tree is detached and gets no
        // parent layout parameters.
        return ((FragmentDialogDateTimeRangePickerBinding)ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.fragment_dialog_date_time_range_picker, null, false, component));
    }

    public static FragmentDialogDateTimeRangePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogDateTimeRangePickerBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (FragmentDialogDateTimeRangePickerBinding)bind(component, view, vn.pelrevex.common.R.layout.fragment_dialog_date_time_range_picker);
    }
}
