/*
 * Holds typed references to the four views of the landmark list item layout, plus three bindable
 * variables: a Landmark and click and long-click listeners that a concrete subclass pushes into
 * those views. Callers get an instance from an inflate overload, which inflates
 * R.layout.view_item_landmark_list, or from bind on a view that is already inflated. Both paths go
 * through ViewDataBinding, with the default binding component unless one is passed in. The setters
 * are abstract, so the subclass decides how a new value marks views for rebinding, while the
 * getters just return the stored fields.
 */
package vn.pelrevex.feature.account.databinding;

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

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.landmark.Landmark;
import vn.pelrevex.feature.account.R;

public abstract class ViewItemLandmarkListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLandmarkName;

  /**
   * Landmark whose name the subclass writes into tvLandmarkName; null is accepted and is returned
   * as-is by getViewModel.
   */
  @Bindable
  protected Landmark mViewModel;

  /**
   * Click and long-click listeners the subclass attaches to contentView, the card, not to the
   * inner image or text views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * Subclasses pass in views they have already located; since the fields are final, the set of
   * views is fixed for the life of the binding.
   */
  protected ViewItemLandmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentView, ImageView ivClosure, ImageView ivIcon, TextView tvLandmarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivClosure = ivClosure;
    this.ivIcon = ivIcon;
    this.tvLandmarkName = tvLandmarkName;
  }

  public abstract void setViewModel(@Nullable Landmark viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setLongClickListener(
      @Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public Landmark getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the component-taking overload below; they differ only in
   * which component is used and whether a parent is given.
   */
  @NonNull
  @Deprecated
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemLandmarkListBinding>inflateInternal(inflater, R.layout.view_item_landmark_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewItemLandmarkListBinding>inflateInternal(inflater, R.layout.view_item_landmark_list, null, false, component);
  }

  public static ViewItemLandmarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLandmarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the landmark list item layout; bind resolves the
    // concrete class from that layout id.
    return (ViewItemLandmarkListBinding)bind(component, view, R.layout.view_item_landmark_list);
  }
}
