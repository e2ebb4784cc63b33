/*
 * Exposes the views of the fence editor layout as typed public fields, together with one bound
 * boolean, isLoading, for the fragment that inflates it. Every static inflate and bind method ends
 * in ViewDataBinding with the fragment_fence_detail layout id. The concrete subclass finds the
 * views, passes them to the constructor and implements setIsLoading, which keeps the stored flag
 * and the screen in step. getIsLoading returns the value that setter last stored, and false before
 * the first call.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.map.MapControlFenceModeView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_fence_detail (the fence editor map). Every view field is set
 * once in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class FragmentFenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnUndo;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView ivCircleShape;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MapControlFenceModeView mapFenceModeView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MaterialTextView tipText;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MaterialTextView tvCircleRadius;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already located in the layout by the subclass. _localFieldCount is the number
   * of observable fields the binding tracks, and the subclass passes zero.
   */
  protected FragmentFenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnUndo, ConstraintLayout contextView,
      ImageView ivCircleShape, LoadingIndicatorView loadingIndicator,
      MapControlFenceModeView mapFenceModeView, MapControlLayerView mapLayerView,
      MapControlZoomView mapZoomView, MaterialTextView tipText, MaterialToolbar topAppBar,
      TextView tvAddress, MaterialTextView tvCircleRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnUndo = btnUndo;
    this.contextView = contextView;
    this.ivCircleShape = ivCircleShape;
    this.loadingIndicator = loadingIndicator;
    this.mapFenceModeView = mapFenceModeView;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.tipText = tipText;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
    this.tvCircleRadius = tvCircleRadius;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The implementation stores the flag, marks the binding dirty and schedules a rebind. The
   * indicator changes only when the bindings run, not during this call.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fence_detail through the data binding machinery, which builds the concrete
    // subclass for that layout and returns it typed as this class.
    return ViewDataBinding.<FragmentFenceDetailBinding>inflateInternal(inflater, R.layout.fragment_fence_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceDetailBinding>inflateInternal(inflater, R.layout.fragment_fence_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and uses the default
   * component.
   */
  public static FragmentFenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_fence_detail for the cast to hold.
   */
  @Deprecated
  public static FragmentFenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFenceDetailBinding)bind(component, view, R.layout.fragment_fence_detail);
  }
}
