/*
 * Abstract data-binding base for a user search result row made of an ImageView, a LinearLayout and
 * two TextViews, filled by a subclass constructor. The overloads without a component take
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind the layout view_search_user_list_item.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.R;

public abstract class ViewSearchUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTreeIcon;

  @NonNull
  public final LinearLayout llTreeHasChild;

  @NonNull
  public final TextView tvTreeAccount;

  @NonNull
  public final TextView tvTreeName;

  /**
   * The four views land in public final fields in parameter order, which differs from their slot
   * order in the subclass, and _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ViewSearchUserListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTreeIcon, LinearLayout llTreeHasChild,
      TextView tvTreeAccount, TextView tvTreeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTreeIcon = ivTreeIcon;
    this.llTreeHasChild = llTreeHasChild;
    this.tvTreeAccount = tvTreeAccount;
    this.tvTreeName = tvTreeName;
  }

  @NonNull
  public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the row with parent and attaches it only when attachToParent is
    // true, then returns its binding.
    return ViewDataBinding.<ViewSearchUserListItemBinding>inflateInternal(inflater, R.layout.view_search_user_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ViewSearchUserListItemBinding>inflateInternal(inflater, R.layout.view_search_user_list_item, null, false, component);
  }

  public static ViewSearchUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for view and this layout id, then casts it to this class.
    return (ViewSearchUserListItemBinding)bind(component, view, R.layout.view_search_user_list_item);
  }
}
