/*
 * Typed access to the date and time picker dialog layout through two static factories: inflate
 * creates the views, optionally attaching them to root, and bind wraps views already inflated from
 * the layout. Each uses the default binding component and casts the returned ViewDataBinding to
 * this abstract type.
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
 * Abstract holder for the date and time picker dialog layout, which has no views with ids and no variables.
 */
public abstract class FragmentDialogDateTimePickerBinding extends ViewDataBinding {
    protected FragmentDialogDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root to a parent itself; root
        // still supplies layout parameters.
        return (FragmentDialogDateTimePickerBinding) ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.fragment_dialog_date_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogDateTimePickerBinding bind(@NonNull View view) {
        return (FragmentDialogDateTimePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.pelrevex.common.R.layout.fragment_dialog_date_time_picker);
    }
}
