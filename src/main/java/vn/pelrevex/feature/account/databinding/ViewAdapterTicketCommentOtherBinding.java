/*
 * Gives typed access to the avatar image, card and three text views of the
 * view_adapter_ticket_comment_other layout, and declares the click listener and TicketComment that
 * callers bind to it. Instances come from inflate, which creates the layout, or from bind, which
 * wraps an existing root of it. Values set through the abstract setters reach the views only when
 * the concrete subclass runs its binding pass.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Typed view holder for view_adapter_ticket_comment_other (a comment written by support). Every
 * view field is set once in the constructor and is never null; the variables change only through
 * the setters the subclass implements.
 */
public abstract class ViewAdapterTicketCommentOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView dateTimeText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Holds whatever setClickListener last received, null before the first call; getClickListener
   * returns it unchanged.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected TicketComment mViewModel;

  /**
   * Parameters follow field name order, not layout slot order: the subclass passes slot 1 as
   * avatarImage ahead of the root card in slot 0.
   */
  protected ViewAdapterTicketCommentOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, MaterialCardView contentView,
      MaterialTextView dateTimeText, MaterialTextView messageText, MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentView = contentView;
    this.dateTimeText = dateTimeText;
    this.messageText = messageText;
    this.nameText = nameText;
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
   * The new listener reaches contentView only on the next binding pass, not inside this call.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setViewModel(@Nullable TicketComment viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters even when attachToRoot is false; with root null,
    // attachToRoot has no effect.
    return ViewDataBinding.<ViewAdapterTicketCommentOtherBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_other, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card has no layout parameters until something adds it to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketCommentOtherBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_other, null, false, component);
  }

  public static ViewAdapterTicketCommentOtherBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_ticket_comment_other for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTicketCommentOtherBinding)bind(component, view, R.layout.view_adapter_ticket_comment_other);
  }
}
