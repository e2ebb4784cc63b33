/*
 * Gives typed access to the card and four text views of the view_adapter_trip_detail_list layout,
 * and declares a click listener and a DataLogPoint for each row. inflate creates the layout and
 * bind wraps an existing root of it. The concrete subclass returned copies the variables into the
 * views on a binding pass after the setters run.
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

import vn.pelrevex.domain.models.datalog.DataLogPoint;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_trip_detail_list (one data-log row of a trip). Every view
 * field is set once in the constructor and is never null; the variables change only through the
 * setters the subclass implements.
 */
public abstract class ViewAdapterTripDetailListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  /**
   * tvGPS, tvGSM, tvSpeed and tvTime are exposed for callers to fill; the subclass writes none of
   * them.
   */
  @NonNull
  public final MaterialTextView tvGPS;

  @NonNull
  public final MaterialTextView tvGSM;

  @NonNull
  public final MaterialTextView tvSpeed;

  @NonNull
  public final MaterialTextView tvTime;

  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  /**
   * Holds the last DataLogPoint passed to setViewModel; getViewModel returns it, or null before
   * any call.
   */
  @Bindable
  @Nullable
  protected DataLogPoint mViewModel;

  /**
   * Views are received in field name order, which here matches slot order, with the root card
   * first.
   */
  protected ViewAdapterTripDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialTextView tvGPS,
      MaterialTextView tvGSM, MaterialTextView tvSpeed, MaterialTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tvGPS = tvGPS;
    this.tvGSM = tvGSM;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public DataLogPoint getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the listener and schedules a pass; the card is updated when that pass runs.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setViewModel(@Nullable DataLogPoint viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; the three-argument overload above calls this with the default
    // one.
    return ViewDataBinding.<ViewAdapterTripDetailListBinding>inflateInternal(inflater, R.layout.view_adapter_trip_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTripDetailListBinding>inflateInternal(inflater, R.layout.view_adapter_trip_detail_list, null, false, component);
  }

  public static ViewAdapterTripDetailListBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless the app has installed a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_trip_detail_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterTripDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTripDetailListBinding)bind(component, view, R.layout.view_adapter_trip_detail_list);
  }
}
