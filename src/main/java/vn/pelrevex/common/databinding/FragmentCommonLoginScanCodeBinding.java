/*
 * Typed entry points for the login scan-code layout: inflate builds the views from the layout
 * resource and bind wraps a view tree already inflated from it. Both go through the default
 * binding component and cast the ViewDataBinding they get back to this type.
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
 * Abstract holder for the login scan-code screen layout, which has no views with ids and no variables.
 */
public abstract class FragmentCommonLoginScanCodeBinding extends ViewDataBinding {
    protected FragmentCommonLoginScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCommonLoginScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned root view itself.
        return (FragmentCommonLoginScanCodeBinding) ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.fragment_common_login_scan_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonLoginScanCodeBinding bind(@NonNull View view) {
        return (FragmentCommonLoginScanCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.pelrevex.common.R.layout.fragment_common_login_scan_code);
    }
}
