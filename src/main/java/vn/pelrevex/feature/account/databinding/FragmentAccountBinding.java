/*
 * Declares the typed view holder for the account screen layout R.layout.fragment_account, built on
 * the data binding library's ViewDataBinding. The static inflate and bind methods create or look
 * up the binding. A concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each one in a final public field. The only bindable state is
 * mIsLoading, written through the abstract setIsLoading and read back through getIsLoading.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.account.AccountProfileCardView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

/**
 * Subclasses must implement setIsLoading. The constructor receives every view already resolved, so
 * this class never searches the view hierarchy itself.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor from the argument of the same
   * name. The subclass must pass views in exactly this parameter order; a mismatch would put a
   * view in the wrong field or fail the subclass's cast.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSignOut;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MenuItemView menuBusiness;

  @NonNull
  public final MenuItemView menuContactSupplier;

  @NonNull
  public final MenuItemView menuDocument;

  @NonNull
  public final MenuItemView menuFence;

  @NonNull
  public final MenuItemView menuLandmark;

  @NonNull
  public final MenuItemView menuNotice;

  @NonNull
  public final MenuItemView menuRateApp;

  @NonNull
  public final MenuItemView menuReminder;

  @NonNull
  public final MenuItemView menuReport;

  @NonNull
  public final MenuItemView menuSetting;

  @NonNull
  public final MenuItemView menuShareApp;

  @NonNull
  public final MenuItemView menuTicket;

  @NonNull
  public final AccountProfileCardView profileView;

  @NonNull
  public final MaterialCardView sectionBusiness;

  @NonNull
  public final MaterialCardView sectionManage;

  @NonNull
  public final MaterialCardView sectionReport;

  @NonNull
  public final MaterialCardView sectionSupport;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSignOut, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, MenuItemView menuBusiness,
      MenuItemView menuContactSupplier, MenuItemView menuDocument, MenuItemView menuFence,
      MenuItemView menuLandmark, MenuItemView menuNotice, MenuItemView menuRateApp,
      MenuItemView menuReminder, MenuItemView menuReport, MenuItemView menuSetting,
      MenuItemView menuShareApp, MenuItemView menuTicket, AccountProfileCardView profileView,
      MaterialCardView sectionBusiness, MaterialCardView sectionManage,
      MaterialCardView sectionReport, MaterialCardView sectionSupport, MaterialToolbar topAppBar,
      TextView tvVersionName) {
    // The local field count comes from the subclass. It is zero there, so no observable fields are
    // tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSignOut = btnSignOut;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.menuBusiness = menuBusiness;
    this.menuContactSupplier = menuContactSupplier;
    this.menuDocument = menuDocument;
    this.menuFence = menuFence;
    this.menuLandmark = menuLandmark;
    this.menuNotice = menuNotice;
    this.menuRateApp = menuRateApp;
    this.menuReminder = menuReminder;
    this.menuReport = menuReport;
    this.menuSetting = menuSetting;
    this.menuShareApp = menuShareApp;
    this.menuTicket = menuTicket;
    this.profileView = profileView;
    this.sectionBusiness = sectionBusiness;
    this.sectionManage = sectionManage;
    this.sectionReport = sectionReport;
    this.sectionSupport = sectionSupport;
    this.topAppBar = topAppBar;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Implementations store the flag and schedule a rebind. The loading view changes later, in
   * executeBindings, not during this call.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored field only. While a rebind is still pending, this value can differ from
   * what the loading view currently shows.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default DataBindingComponent from
    // DataBindingUtil, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account, using parent for layout params and
    // attaching to it only when attachToParent is true. It returns the binding for the inflated
    // root, typed to this class.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Use this for a view already inflated from R.layout.fragment_account, for example one a
    // fragment received from elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view under this layout id and narrows it to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
