/*
 * Gives typed access to the views of the fragment_business_menu layout and holds a bindable
 * isLoading flag. A caller gets an instance from inflate, which builds the view tree from that
 * layout, or from bind, which wraps a view that already exists. Both paths return a concrete
 * subclass whose constructor finds the views and stores each one once in the final fields below.
 * isLoading can be read here, but it changes through the subclass's setIsLoading, which also
 * schedules the view update.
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
import vn.pelrevex.feature.share.views.business.DistributorDashboardBasicInfoView;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

public abstract class FragmentBusinessMenuBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView addAccount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DistributorDashboardBasicInfoView dashboardInfoView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MenuItemView moveAccount;

  @NonNull
  public final MenuItemView moveDevice;

  @NonNull
  public final MenuItemView resetPassword;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views that the subclass has already found and stores each in its final field.
   * _localFieldCount goes to ViewDataBinding so it can size its tracking of observable fields.
   */
  protected FragmentBusinessMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemView addAccount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      DistributorDashboardBasicInfoView dashboardInfoView, LoadingIndicatorView loadingIndicator,
      MenuItemView moveAccount, MenuItemView moveDevice, MenuItemView resetPassword,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dashboardInfoView = dashboardInfoView;
    this.loadingIndicator = loadingIndicator;
    this.moveAccount = moveAccount;
    this.moveDevice = moveDevice;
    this.resetPassword = resetPassword;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value and ask for a rebind instead of changing views here.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value, not a state read back from the views.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload. If attachToRoot is true,
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_menu and returns its binding. A non-null component supplies the
    // binding adapters.
    return ViewDataBinding.<FragmentBusinessMenuBinding>inflateInternal(inflater, R.layout.fragment_business_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is never attached to
    // anything.
    return ViewDataBinding.<FragmentBusinessMenuBinding>inflateInternal(inflater, R.layout.fragment_business_menu, null, false, component);
  }

  public static FragmentBusinessMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_business_menu layout id, so view must be the root of
    // that layout.
    return (FragmentBusinessMenuBinding)bind(component, view, R.layout.fragment_business_menu);
  }
}
