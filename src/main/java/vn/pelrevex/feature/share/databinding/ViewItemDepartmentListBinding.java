/*
 * Holds the department name view of view_item_department_list together with two bindable values,
 * the click listener and the DepartmentType shown. The setters are abstract: the generated
 * subclass records the new value, flags it dirty and schedules a rebind. The getters here return
 * whatever was last set. Instances come from the inflate overloads or from bind on an existing
 * root, and every route ends in a ViewDataBinding helper given R.layout.view_item_department_list.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.department.DepartmentType;
import vn.pelrevex.feature.share.R;

/**
 * One department of the department picker. The click listener is set on the row root.
 */
public abstract class ViewItemDepartmentListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stored and exposed through getViewModel. Setting it alone does not change any view.
   */
  @Bindable
  protected DepartmentType mViewModel;

  protected ViewItemDepartmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the concrete binding, which marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DepartmentType viewModel);

  @Nullable
  public DepartmentType getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDepartmentListBinding>inflateInternal(inflater, R.layout.view_item_department_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's XML layout params are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  @Deprecated
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDepartmentListBinding>inflateInternal(inflater, R.layout.view_item_department_list, null, false, component);
  }

  /**
   * Expects the root view of view_item_department_list and uses the default binding component.
   */
  public static ViewItemDepartmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDepartmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewItemDepartmentListBinding)bind(component, view, R.layout.view_item_department_list);
  }
}
