/*
 * Defines the typed binding for a landmark icon list item: a card and an image view, plus bindable
 * variables for a click listener and a LandmarkIcon. The setters are abstract and live in the
 * subclass, and the getters return the stored protected fields. The static inflate and bind
 * methods pass this item's layout resource to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component.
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

import vn.pelrevex.domain.models.landmark.LandmarkIcon;
import vn.pelrevex.feature.account.R;

public abstract class ViewItemLandmarkIconListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivLandmarkIcon;

  /**
   * This field and mViewModel are written by the subclass setters; getClickListener and
   * getViewModel read them back.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected LandmarkIcon mViewModel;

  /**
   * The card and icon views come from the subclass, which finds them in the inflated layout and
   * passes them up here.
   */
  protected ViewItemLandmarkIconListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, ImageView ivLandmarkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivLandmarkIcon = ivLandmarkIcon;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Whether setting the icon model changes any view depends on the subclass; here it is only a
   * declared variable.
   */
  public abstract void setViewModel(@Nullable LandmarkIcon viewModel);

  @Nullable
  public LandmarkIcon getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. The returned binding is typed to
    // this item.
    return ViewDataBinding.<ViewItemLandmarkIconListBinding>inflateInternal(inflater, R.layout.view_item_landmark_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, leaving the caller to place the item view.
    return ViewDataBinding.<ViewItemLandmarkIconListBinding>inflateInternal(inflater, R.layout.view_item_landmark_icon_list, null, false, component);
  }

  @NonNull
  public static ViewItemLandmarkIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLandmarkIconListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout is cast to the item's own type.
    return (ViewItemLandmarkIconListBinding)bind(component, view, R.layout.view_item_landmark_icon_list);
  }
}
