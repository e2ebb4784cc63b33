/*
 * Declares the user role row binding: the roleIcon image and roleName text views plus two bindable
 * variables, a click listener and a UserRole. Setters are abstract so the implementation can store
 * each value and schedule a rebind; the getters return only the stored fields. The static inflate
 * and bind factories all resolve view_item_user_role_list through ViewDataBinding and hand back
 * the implementation typed as this class.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.user.UserRole;
import vn.pelrevex.feature.share.R;

/**
 * One user role of the role picker. The click listener is set on the row root.
 */
public abstract class ViewItemUserRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final MaterialTextView roleName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected UserRole mViewModel;

  /**
   * _localFieldCount counts observable fields to watch; the Impl passes 0, so none are registered.
   */
  protected ViewItemUserRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roleIcon, MaterialTextView roleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleIcon = roleIcon;
    this.roleName = roleName;
  }

  /**
   * Left abstract so the implementation can both set mClickListener and flag it dirty;
   * getClickListener reads that field back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract as setClickListener: the implementation stores mViewModel and marks it dirty.
   */
  public abstract void setViewModel(@Nullable UserRole viewModel);

  @Nullable
  public UserRole getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take the component explicitly, and the rest pass DataBindingUtil's
    // default, so all reach inflateInternal with the same layout id.
    return ViewDataBinding.<ViewItemUserRoleListBinding>inflateInternal(inflater, R.layout.view_item_user_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ViewItemUserRoleListBinding>inflateInternal(inflater, R.layout.view_item_user_role_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_user_role_list and uses the default binding component.
   */
  public static ViewItemUserRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this view and layout id is of this type.
    return (ViewItemUserRoleListBinding)bind(component, view, R.layout.view_item_user_role_list);
  }
}
