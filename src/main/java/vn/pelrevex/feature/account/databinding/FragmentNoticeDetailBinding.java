/*
 * Declares the typed views of the notice detail layout (banner image, title, content, creation
 * time and chrome) together with the bindable isLoading flag. It also offers static factories that
 * create the binding or attach it to an existing view. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_notice_detail, and the bind overloads
 * funnel into ViewDataBinding.bind with the same layout. The versions without a component pass
 * DataBindingUtil's default component. setIsLoading is abstract, and
 * FragmentNoticeDetailBindingImpl implements it with a dirty bit and a rebind.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_notice_detail (one notice). Every view field is set once in the
 * constructor and is never null; the variables change only through the setters the subclass
 * implements.
 */
public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MaterialTextView createdTime;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The view parameters follow the field names in alphabetical order, and the subclass passes its
   * bindings slots in exactly this order. _localFieldCount is the number of observable fields,
   * which is 0 from FragmentNoticeDetailBindingImpl.
   */
  protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bannerImage, MaterialTextView content,
      ConstraintLayout contextView, MaterialTextView createdTime,
      LoadingIndicatorView loadingIndicator, MaterialTextView title, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.content = content;
    this.contextView = contextView;
    this.createdTime = createdTime;
    this.loadingIndicator = loadingIndicator;
    this.title = title;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns false until setIsLoading is first called, since a boolean field starts out false.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and leaves root and attachToRoot as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the inflated binding as this class, and the layout ID selects
    // fragment_notice_detail.
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, null, false, component);
  }

  public static FragmentNoticeDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_notice_detail for the cast to hold.
   */
  @Deprecated
  public static FragmentNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout ID around the given view.
    return (FragmentNoticeDetailBinding)bind(component, view, R.layout.fragment_notice_detail);
  }
}
