/*
 * Holds the card and name views of view_item_switch_account together with three bindable
 * variables: a click listener, a long-click listener and a Login. The getters return the stored
 * fields. The setters are abstract, and the subclass implements them to store the value, mark it
 * dirty and apply it on the next binding pass. The static inflate and bind methods resolve the
 * layout through ViewDataBinding and return the binding for it.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.utils.Login;
import vn.pelrevex.feature.auth.R;

/**
 * Base binding for view_item_switch_account: one saved login as a card with its username. The
 * subclass applies the three variables.
 */
public abstract class ViewItemSwitchAccountBinding extends ViewDataBinding {
  /**
   * The card is the layout's root, and the subclass fills it from slot 0. Both listeners are
   * attached to it.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextView tvName;

  /**
   * The three variable fields below are written only by the subclass setters and read back by the
   * getters and by executeBindings.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  protected Login mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because none of the variables is an observable
   * object.
   */
  protected ViewItemSwitchAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tvName = tvName;
  }

  /**
   * A null listener is accepted and passed to the card as it is on the next pass.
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

  /**
   * tvName shows the username of this Login; a null Login gives tvName null text.
   */
  public abstract void setViewModel(@Nullable Login viewModel);

  /**
   * Returns the value stored by setViewModel, which may be ahead of the screen until
   * executeBindings has run.
   */
  @Nullable
  public Login getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSwitchAccountBinding>inflateInternal(inflater, R.layout.view_item_switch_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters from a container.
   */
  @NonNull
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSwitchAccountBinding>inflateInternal(inflater, R.layout.view_item_switch_account, null, false, component);
  }

  /**
   * Wraps an already inflated card view using the default component.
   */
  @NonNull
  public static ViewItemSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a view_item_switch_account layout.
   */
  @Deprecated
  public static ViewItemSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemSwitchAccountBinding)bind(component, view, R.layout.view_item_switch_account);
  }
}
