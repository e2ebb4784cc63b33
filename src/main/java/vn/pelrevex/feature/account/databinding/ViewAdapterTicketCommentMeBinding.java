/*
 * Gives typed access to the card and two text views of the view_adapter_ticket_comment_me layout,
 * and declares its two variables: a click listener and a TicketComment. The inflate overloads
 * create the layout, and bind wraps a view already inflated from it; both return the concrete
 * subclass. Callers then use the abstract setters, and the subclass copies the values into the
 * views on a later binding pass.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.ticket.TicketComment;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_ticket_comment_me (a comment written by the user). Every
 * view field is set once in the constructor and is never null; the variables change only through
 * the setters the subclass implements.
 */
public abstract class ViewAdapterTicketCommentMeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView dateTimeText;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Last listener handed to setClickListener. It is null until the first call, and
   * getClickListener returns it as stored.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected TicketComment mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class should track and is passed
   * through unchanged. The views arrive already found and cast by the subclass.
   */
  protected ViewAdapterTicketCommentMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialTextView dateTimeText,
      MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateTimeText = dateTimeText;
    this.messageText = messageText;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public TicketComment getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the value and schedules a pass, so the card's listener changes
   * later, not during this call.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setViewModel(@Nullable TicketComment viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterTicketCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and the tree comes back unattached.
    return ViewDataBinding.<ViewAdapterTicketCommentMeBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_me, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterTicketCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root card gets no layout parameters
    // from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketCommentMeBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_me, null, false, component);
  }

  public static ViewAdapterTicketCommentMeBinding bind(@NonNull View view) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_ticket_comment_me for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterTicketCommentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTicketCommentMeBinding)bind(component, view, R.layout.view_adapter_ticket_comment_me);
  }
}
