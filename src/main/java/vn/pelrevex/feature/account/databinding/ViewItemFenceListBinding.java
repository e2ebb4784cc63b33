/*
 * Defines the typed binding for a fence list item: a card, two image views and a name text view,
 * plus three bindable variables for a click listener, a long-click listener and a Fence. The
 * setters are abstract and the subclass implements them to store the value and schedule a rebind,
 * while the getters simply return the stored fields. The static inflate and bind methods hand the
 * work to ViewDataBinding with this item's layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.fence.Fence;
import vn.pelrevex.feature.account.R;

public abstract class ViewItemFenceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The setters in the subclass write these protected fields, and executeBindings applies them to
   * the views.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  protected Fence mViewModel;

  /**
   * The local field count passed up tells ViewDataBinding how many observable fields this binding
   * tracks.
   */
  protected ViewItemFenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentView, ImageView ivClosure, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivClosure = ivClosure;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass overrides this to store the listener, mark it dirty and request a rebind, so the
   * change reaches the card only on the next binding pass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable Fence viewModel);

  @Nullable
  public Fence getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component and otherwise behaves exactly like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ViewItemFenceListBinding>inflateInternal(inflater, R.layout.view_item_fence_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached item view. The caller then adds it
    // somewhere, as a list adapter would.
    return ViewDataBinding.<ViewItemFenceListBinding>inflateInternal(inflater, R.layout.view_item_fence_list, null, false, component);
  }

  @NonNull
  public static ViewItemFenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the view, so it is cast to this
    // item's binding here.
    return (ViewItemFenceListBinding)bind(component, view, R.layout.view_item_fence_list);
  }
}
