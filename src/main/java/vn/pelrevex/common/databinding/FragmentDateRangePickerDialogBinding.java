/*
 * Typed access to the date range picker dialog layout. inflate creates its views from the layout
 * resource, while bind takes a view already inflated from that layout; each passes the default
 * binding component and casts the result to this abstract type, whose subclass does the actual
 * binding.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the date range picker dialog layout, which has no views with ids and no variables.
 */
public abstract class FragmentDateRangePickerDialogBinding extends ViewDataBinding {
    protected FragmentDateRangePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDateRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        return (FragmentDateRangePickerDialogBinding) ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.fragment_date_range_picker_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateRangePickerDialogBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentDateRangePickerDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.pelrevex.common.R.layout.fragment_date_range_picker_dialog);
    }
}
