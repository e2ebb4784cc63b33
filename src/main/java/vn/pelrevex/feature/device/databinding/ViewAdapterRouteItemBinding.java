/*
 * Gives typed access to one route list row. It holds references to seventeen views (texts,
 * dividers, icons, cards and containers) and six bindable variables: click and long-click
 * listeners, three booleans for whether the row is a stop, the departure or the destination, and a
 * DeviceRoute model. Instances come from inflate or bind through ViewDataBinding. The subclass
 * implements the setters that decide which views refresh, while the getters here only return the
 * stored values.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.playback.DeviceRoute;
import vn.pelrevex.feature.device.R;

public abstract class ViewAdapterRouteItemBinding extends ViewDataBinding {
  /**
   * This view and lifeTimeView, routeIconView, stopIndexText and the three time views are reached
   * only by id; executeBindings never writes to them.
   */
  @NonNull
  public final MaterialTextView addressText;

  /**
   * The subclass passes isDestination to bindIsGone for this divider.
   */
  @NonNull
  public final MaterialDivider bottomDivider;

  /**
   * Receives whether the row is either the destination or the departure.
   */
  @NonNull
  public final ImageView clockIcon;

  /**
   * Root card; it receives both the click and the long-click listener.
   */
  @NonNull
  public final MaterialCardView contentView;

  /**
   * Receives the negation of isDeparture.
   */
  @NonNull
  public final ImageView departureIcon;

  /**
   * Receives the negation of isDestination.
   */
  @NonNull
  public final ImageView destinationIcon;

  /**
   * Receives isStop, while stopCardView receives its negation, so the two always get opposite
   * values.
   */
  @NonNull
  public final MaterialCardView iconMove;

  /**
   * Receives isDestination.
   */
  @NonNull
  public final MaterialDivider lifeTimeBottomLine;

  /**
   * Receives isDeparture.
   */
  @NonNull
  public final MaterialDivider lifeTimeTopLine;

  @NonNull
  public final ConstraintLayout lifeTimeView;

  @NonNull
  public final RelativeLayout routeIconView;

  /**
   * Receives the negation of isStop.
   */
  @NonNull
  public final MaterialCardView stopCardView;

  @NonNull
  public final MaterialTextView stopIndexText;

  @NonNull
  public final MaterialTextView timeDurationText;

  @NonNull
  public final ConstraintLayout timeDurationView;

  @NonNull
  public final RelativeLayout timeIconView;

  @NonNull
  public final MaterialTextView timeRangeText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * The three position flags have separate setters, and nothing here stops more than one of them
   * from being true.
   */
  @Bindable
  protected boolean mIsStop;

  @Bindable
  protected boolean mIsDeparture;

  @Bindable
  protected boolean mIsDestination;

  /**
   * Stored only; the subclass's bindings read no part of it.
   */
  @Bindable
  protected DeviceRoute mViewModel;

  protected ViewAdapterRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressText, MaterialDivider bottomDivider, ImageView clockIcon,
      MaterialCardView contentView, ImageView departureIcon, ImageView destinationIcon,
      MaterialCardView iconMove, MaterialDivider lifeTimeBottomLine, MaterialDivider lifeTimeTopLine,
      ConstraintLayout lifeTimeView, RelativeLayout routeIconView, MaterialCardView stopCardView,
      MaterialTextView stopIndexText, MaterialTextView timeDurationText,
      ConstraintLayout timeDurationView, RelativeLayout timeIconView,
      MaterialTextView timeRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bottomDivider = bottomDivider;
    this.clockIcon = clockIcon;
    this.contentView = contentView;
    this.departureIcon = departureIcon;
    this.destinationIcon = destinationIcon;
    this.iconMove = iconMove;
    this.lifeTimeBottomLine = lifeTimeBottomLine;
    this.lifeTimeTopLine = lifeTimeTopLine;
    this.lifeTimeView = lifeTimeView;
    this.routeIconView = routeIconView;
    this.stopCardView = stopCardView;
    this.stopIndexText = stopIndexText;
    this.timeDurationText = timeDurationText;
    this.timeDurationView = timeDurationView;
    this.timeIconView = timeIconView;
    this.timeRangeText = timeRangeText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The long-click listener is placed on the same root card as the click listener.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Each boolean setter in the subclass marks its own dirty bit, so changing one flag refreshes
   * only the views derived from it.
   */
  public abstract void setIsStop(boolean isStop);

  public boolean getIsStop() {
    return mIsStop;
  }

  public abstract void setIsDeparture(boolean isDeparture);

  public boolean getIsDeparture() {
    return mIsDeparture;
  }

  public abstract void setIsDestination(boolean isDestination);

  public boolean getIsDestination() {
    return mIsDestination;
  }

  public abstract void setViewModel(@Nullable DeviceRoute viewModel);

  @Nullable
  public DeviceRoute getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_adapter_route_item. When attachToRoot is false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ViewAdapterRouteItemBinding>inflateInternal(inflater, R.layout.view_adapter_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ViewAdapterRouteItemBinding>inflateInternal(inflater, R.layout.view_adapter_route_item, null, false, component);
  }

  @NonNull
  public static ViewAdapterRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAdapterRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_adapter_route_item, since the result is cast to this type.
    return (ViewAdapterRouteItemBinding)bind(component, view, R.layout.view_adapter_route_item);
  }
}
