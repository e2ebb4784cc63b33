/*
 * Declares the user tree row binding: four views (btnShowMore, userAccount, userIcon, userName)
 * and three bindable variables, a click listener, a long-click listener and a User. Each setter is
 * abstract so the implementation stores the value and marks its own dirty bit, and the getters
 * only return stored fields. The static inflate and bind factories all resolve
 * view_item_user_tree_list through ViewDataBinding and return the implementation typed as this
 * class.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.user.User;
import vn.pelrevex.feature.share.R;

/**
 * One user of the user tree. The click and long-click listeners are set on the row root.
 */
public abstract class ViewItemUserTreeListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialTextView userAccount;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final MaterialTextView userName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected User mViewModel;

  /**
   * _localFieldCount is the number of observable fields to watch; the Impl passes 0. View
   * arguments arrive in slot order 1 to 4.
   */
  protected ViewItemUserTreeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowMore, MaterialTextView userAccount, ImageView userIcon,
      MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.userAccount = userAccount;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Abstract so the implementation can store mClickListener and flag it dirty; getClickListener
   * returns that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same pattern with its own dirty bit, so click and long-click listeners are applied
   * independently.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * The implementation stores mViewModel and marks it dirty; nothing in the binding writes it to a
   * view.
   */
  public abstract void setViewModel(@Nullable User viewModel);

  @Nullable
  public User getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads pass a component explicitly, and the others use DataBindingUtil's
    // default, so all reach inflateInternal with the same layout id.
    return ViewDataBinding.<ViewItemUserTreeListBinding>inflateInternal(inflater, R.layout.view_item_user_tree_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ViewItemUserTreeListBinding>inflateInternal(inflater, R.layout.view_item_user_tree_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_user_tree_list and uses the default binding component.
   */
  public static ViewItemUserTreeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserTreeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this view and layout id is of this type.
    return (ViewItemUserTreeListBinding)bind(component, view, R.layout.view_item_user_tree_list);
  }
}
