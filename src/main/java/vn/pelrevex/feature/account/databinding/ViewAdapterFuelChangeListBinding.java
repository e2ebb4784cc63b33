/*
 * Gives typed access to the views of one fuel change row and to two bindable variables: a click
 * listener and a FuelChange. The constructor receives each view already cast by the subclass, and
 * the getters return whatever a subclass setter last stored. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding using the layout id
 * view_adapter_fuel_change_list. The overloads without a component forward DataBindingUtil's
 * default component.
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

import vn.pelrevex.domain.models.sensor.fuel.FuelChange;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_fuel_change_list (one fuel change row). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class ViewAdapterFuelChangeListBinding extends ViewDataBinding {
  /**
   * The row's card, which receives the click listener in the subclass's executeBindings.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivFuelIcon;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTotalOffset;

  /**
   * Protected so the subclass setters can assign it; stays null until a setter runs.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected FuelChange mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ViewAdapterFuelChangeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, ImageView ivFuelIcon,
      MaterialTextView tvDuration, MaterialTextView tvTotalOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivFuelIcon = ivFuelIcon;
    this.tvDuration = tvDuration;
    this.tvTotalOffset = tvTotalOffset;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public FuelChange getViewModel() {
    // Returns the FuelChange last passed to setViewModel, or null if it was never set.
    return mViewModel;
  }

  /**
   * Implementations store the value, mark a dirty bit and request a rebind, so the view update
   * happens in a later pass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setViewModel(@Nullable FuelChange viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding that matches it and casts that
    // binding to this type.
    return ViewDataBinding.<ViewAdapterFuelChangeListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_change_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChangeListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_change_list, null, false, component);
  }

  public static ViewAdapterFuelChangeListBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_fuel_change_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterFuelChangeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterFuelChangeListBinding)bind(component, view, R.layout.view_adapter_fuel_change_list);
  }
}
