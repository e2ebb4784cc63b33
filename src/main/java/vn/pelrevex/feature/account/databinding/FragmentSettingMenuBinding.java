/*
 * Describes the views of the settings menu screen (three menu entries, a toolbar inside an app
 * bar, a container and a loading indicator), plus one boolean variable, isLoading. The static
 * inflate and bind overloads all pass fragment_setting_menu to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then returns the concrete instance that fills these final
 * fields. Callers change the screen state only through setIsLoading.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

/**
 * Typed view holder for fragment_setting_menu (the settings menu). Every view field is set once
 * in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class FragmentSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MenuItemView changePassword;

  @NonNull
  public final MenuItemView changeUsername;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MenuItemView linkEmail;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for getIsLoading; it is false until the subclass setter stores a value.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Only the subclass calls this, passing views cast from its slot array in this parameter order;
   * swapping two MenuItemView arguments would still compile yet bind the wrong entries.
   */
  protected FragmentSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MenuItemView changePassword, MenuItemView changeUsername,
      ConstraintLayout contextView, MenuItemView linkEmail, LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changePassword = changePassword;
    this.changeUsername = changeUsername;
    this.contextView = contextView;
    this.linkEmail = linkEmail;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implementations must write mIsLoading before scheduling the rebind, because getIsLoading reads
   * only that field.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as attachToRoot directs and returns the
    // binding the library made for it.
    return ViewDataBinding.<FragmentSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a tree that is not attached and takes no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_setting_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of inflating a new one.
   */
  public static FragmentSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_setting_menu for the cast to hold.
   */
  @Deprecated
  public static FragmentSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingMenuBinding)bind(component, view, R.layout.fragment_setting_menu);
  }
}
