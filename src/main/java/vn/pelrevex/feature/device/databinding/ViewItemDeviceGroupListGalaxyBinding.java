/*
 * Base binding for the galaxy device-group layout. It holds the collapse icon, group name and
 * device list as public final fields, plus the click listener and view model as @Bindable state.
 * Its static inflate and bind overloads create the concrete binding. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it. The setters are left abstract for the subclass, which tracks dirty state and updates
 * the views; the getters here only read the stored fields.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.pelrevex.domain.models.devicegroup.DeviceGroup;
import vn.pelrevex.feature.device.R;

/**
 * One device group: its header (name and collapse icon) and the list of its devices. The click
 * listener is set on the group root.
 */
public abstract class ViewItemDeviceGroupListGalaxyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Written only through setClickListener. It may be null, and getClickListener returns the last
   * value set even before any binding pass has run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The group this item shows. It is stored and exposed here, and null is allowed.
   */
  @Bindable
  protected DeviceGroup mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The three views arrive
   * already found and cast by the subclass constructor.
   */
  protected ViewItemDeviceGroupListGalaxyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collapseIcon, TextView groupName, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseIcon = collapseIcon;
    this.groupName = groupName;
    this.itemList = itemList;
  }

  /**
   * An implementation stores the listener, marks it dirty and requests a rebind. The root view
   * changes during the later binding pass, not inside this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Passing null clears the stored group. getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable DeviceGroup viewModel);

  @Nullable
  public DeviceGroup getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDeviceGroupListGalaxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceGroupListGalaxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that DataBindingUtil builds for
    // it. With a root and attachToRoot false, root only supplies layout params and the view is not
    // added.
    return ViewDataBinding.<ViewItemDeviceGroupListGalaxyBinding>inflateInternal(inflater, R.layout.view_item_device_group_list_galaxy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceGroupListGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceGroupListGalaxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false always give a detached root; the caller adds it to a
    // container.
    return ViewDataBinding.<ViewItemDeviceGroupListGalaxyBinding>inflateInternal(inflater, R.layout.view_item_device_group_list_galaxy, null, false, component);
  }

  /**
   * Expects the root view of view_item_device_group_list_galaxy and uses the default binding component.
   */
  public static ViewItemDeviceGroupListGalaxyBinding bind(@NonNull View view) {
    // Delegates with the default component, which the deprecated overload passes through to
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceGroupListGalaxyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or builds the binding for a view already inflated from this layout. The cast assumes
    // the view came from view_item_device_group_list_galaxy.
    return (ViewItemDeviceGroupListGalaxyBinding)bind(component, view, R.layout.view_item_device_group_list_galaxy);
  }
}
