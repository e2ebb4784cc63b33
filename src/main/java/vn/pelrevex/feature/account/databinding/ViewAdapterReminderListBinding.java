/*
 * Declares the typed binding for one reminder row: it holds the six views of
 * view_adapter_reminder_list, with three of them of type FormInfoTextView, plus a click listener,
 * a long-click listener and a Reminder, whose setters a subclass implements. The inflate methods
 * create the row and the bind methods wrap a view already inflated from that layout. Each shorter
 * overload passes the default component to a longer one, so only the longest overloads call into
 * ViewDataBinding.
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

import vn.pelrevex.common.views.form.FormInfoTextView;
import vn.pelrevex.domain.models.remind.Reminder;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_reminder_list (one reminder row). Every view field is set
 * once in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class ViewAdapterReminderListBinding extends ViewDataBinding {
  /**
   * The card that sits in slot 0, the root of the row layout, and the view the subclass puts both
   * listeners on.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final FormInfoTextView endDate;

  @NonNull
  public final MaterialTextView reminderName;

  @NonNull
  public final FormInfoTextView reminderType;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final FormInfoTextView vehicleName;

  /**
   * Readable through getClickListener; writing this field directly skips the dirty bit, so the
   * card keeps its old listener until something else triggers a full rebind.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected OnLongClickListener mLongClickListener;

  /**
   * The Reminder for this row, null until set, so code reading it back must allow for that.
   */
  @Bindable
  @Nullable
  protected Reminder mViewModel;

  /**
   * Views come in the slot order the subclass mapped; _localFieldCount is the number of observable
   * fields tracked, which the subclass passes as 0.
   */
  protected ViewAdapterReminderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, FormInfoTextView endDate,
      MaterialTextView reminderName, FormInfoTextView reminderType, ImageView typeIcon,
      FormInfoTextView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.endDate = endDate;
    this.reminderName = reminderName;
    this.reminderType = reminderType;
    this.typeIcon = typeIcon;
    this.vehicleName = vehicleName;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  @Nullable
  public Reminder getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  public abstract void setViewModel(@Nullable Reminder viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the reminder row layout id so inflateInternal inflates it and returns its binding,
    // typed here as this class.
    return ViewDataBinding.<ViewAdapterReminderListBinding>inflateInternal(inflater, R.layout.view_adapter_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is returned unattached, and the root's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ViewAdapterReminderListBinding>inflateInternal(inflater, R.layout.view_adapter_reminder_list, null, false, component);
  }

  public static ViewAdapterReminderListBinding bind(@NonNull View view) {
    // For a view already inflated from the reminder row layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_reminder_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id on the given view; any other
    // view makes the cast fail.
    return (ViewAdapterReminderListBinding)bind(component, view, R.layout.view_adapter_reminder_list);
  }
}
