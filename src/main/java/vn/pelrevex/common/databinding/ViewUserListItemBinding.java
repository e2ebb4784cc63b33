/*
 * Typed binding for the user list item layout. inflate builds a new row from the layout resource
 * and bind wraps a row view inflated earlier; both use the default binding component and cast what
 * the library returns to this abstract type.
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
 * Abstract holder for the user list item layout, which has no views with ids and no variables.
 */
public abstract class ViewUserListItemBinding extends ViewDataBinding {
    protected ViewUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row correct layout parameters without
        // adding it.
        return (ViewUserListItemBinding) ViewDataBinding.inflateInternal(inflater, vn.pelrevex.common.R.layout.view_user_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserListItemBinding bind(@NonNull View view) {
        return (ViewUserListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.pelrevex.common.R.layout.view_user_list_item);
    }
}
