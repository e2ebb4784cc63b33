/*
 * Declares the typed handle for the reminder-type picker row: four non-null view references (a
 * card, an icon, a name label and a show-more button) and three bindable variables, a click
 * listener, a long-click listener and a ReminderType. The static inflate and bind methods create
 * or attach the view tree through the data binding library and return an instance of this type.
 * State changes go through the abstract setters, which a concrete subclass implements; the getters
 * here only return the protected fields that subclass assigns, or null before anything is set.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.remind.ReminderType;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemReminderTypePickerListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Protected so the implementing subclass can write it directly; outside code goes through
   * setClickListener and getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected ReminderType mViewModel;

  /**
   * Receives views the subclass has already looked up by ID; _localFieldCount is handed to
   * ViewDataBinding unchanged as the number of observable fields it tracks.
   */
  protected ViewItemReminderTypePickerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowMore, MaterialCardView contentView,
      ImageView itemIcon, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.contentView = contentView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * Null is accepted and clears the listener; whether a change reaches a view depends on the
   * implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * The ReminderType is kept for getViewModel, which returns the same reference, or null if none
   * was set.
   */
  public abstract void setViewModel(@Nullable ReminderType viewModel);

  @Nullable
  public ReminderType getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ViewItemReminderTypePickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReminderTypePickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReminderTypePickerListBinding>inflateInternal(inflater, R.layout.view_item_reminder_type_picker_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static ViewItemReminderTypePickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReminderTypePickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReminderTypePickerListBinding>inflateInternal(inflater, R.layout.view_item_reminder_type_picker_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ViewItemReminderTypePickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReminderTypePickerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemReminderTypePickerListBinding)bind(component, view, R.layout.view_item_reminder_type_picker_list);
  }
}
