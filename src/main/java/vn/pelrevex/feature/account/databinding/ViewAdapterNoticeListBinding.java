/*
 * Declares the typed binding for one notice row: it holds the five views found in the inflated
 * layout, plus a click listener, a long-click listener and a Notice, whose setters a subclass
 * implements. The static inflate methods build the row from view_adapter_notice_list, and the bind
 * methods wrap a view already inflated from it. Each shorter overload passes the default component
 * to a longer one, so the two-way choice of parent and component lives in one place.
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

import vn.pelrevex.domain.models.notice.Notice;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_notice_list (one notice row). Every view field is set once
 * in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class ViewAdapterNoticeListBinding extends ViewDataBinding {
  /**
   * The card that sits in slot 0, the root of the row layout, and the view the subclass installs
   * both listeners on.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView createdTime;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Readable through getClickListener; assign it through setClickListener rather than directly,
   * since only the setter marks the binding dirty so that the card gets the new listener.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected OnLongClickListener mLongClickListener;

  /**
   * The Notice for this row, null until one is set, so any code reading it back must handle a row
   * that has none yet.
   */
  @Bindable
  @Nullable
  protected Notice mViewModel;

  /**
   * The views arrive already cast, in the slot order the subclass mapped them; _localFieldCount is
   * how many observable fields the binding tracks, and the subclass passes 0.
   */
  protected ViewAdapterNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialTextView createdTime,
      MaterialTextView description, ImageView noticeIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.createdTime = createdTime;
    this.description = description;
    this.noticeIcon = noticeIcon;
    this.title = title;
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
  public Notice getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  public abstract void setViewModel(@Nullable Notice viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the row's layout id so inflateInternal inflates that layout and returns its binding,
    // which the type argument fixes as this class.
    return ViewDataBinding.<ViewAdapterNoticeListBinding>inflateInternal(inflater, R.layout.view_adapter_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and the root's
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<ViewAdapterNoticeListBinding>inflateInternal(inflater, R.layout.view_adapter_notice_list, null, false, component);
  }

  public static ViewAdapterNoticeListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this row layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_notice_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterNoticeListBinding)bind(component, view, R.layout.view_adapter_notice_list);
  }
}
