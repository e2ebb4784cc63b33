/*
 * Gives typed access to the card, status icon and four text views of the view_adapter_ticket_list
 * layout, and declares three variables: a click listener, a long-click listener and a Ticket.
 * inflate creates the layout and bind wraps a root already inflated from it, each returning the
 * concrete subclass as this type. The subclass copies the variables into the views on a binding
 * pass after the setters are called.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.ticket.Ticket;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_ticket_list (one ticket row). Every view field is set once
 * in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class ViewAdapterTicketListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView updateTime;

  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  /**
   * Kept apart from mClickListener so either listener can be replaced without resetting the other;
   * the subclass tracks each with its own dirty bit.
   */
  @Bindable
  @Nullable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  @Nullable
  protected Ticket mViewModel;

  /**
   * Views are passed in field name order. Here the subclass's slot numbers match that order, with
   * the root card in slot 0.
   */
  protected ViewAdapterTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialTextView description,
      ImageView statusIcon, MaterialTextView statusText, MaterialTextView title,
      MaterialTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.description = description;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.title = title;
    this.updateTime = updateTime;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Returns the Ticket last given to setViewModel, or null if none has been set.
   */
  @Nullable
  public Ticket getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  /**
   * Passing null is allowed; the null is handed on to the card as it is on the next pass.
   */
  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  public abstract void setViewModel(@Nullable Ticket viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // row; with root null the flag is ignored.
    return ViewDataBinding.<ViewAdapterTicketListBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout parameters until it is added to one, such as
    // by a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketListBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_list, null, false, component);
  }

  public static ViewAdapterTicketListBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_ticket_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTicketListBinding)bind(component, view, R.layout.view_adapter_ticket_list);
  }
}
