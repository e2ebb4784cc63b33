/*
 * Exposes the views of the fragment_device_list_galaxy layout and the same three bindable flags as
 * the basic list: searching, has-items and loading. Unlike the basic layout it has a single
 * chipGroup and no filter list. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with this layout's id. The library then builds the subclass that
 * implements the abstract setters and passes it the located views.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

/**
 * Keeps the flag values readable here, while how a change becomes a view update is left to the
 * abstract setters.
 */
public abstract class FragmentDeviceListGalaxyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Defaults to false until setIsSearching runs, like mHasItems and mIsLoading below.
   */
  @Bindable
  protected boolean mIsSearching;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass passes the views in this parameter order after locating and casting them, so any
   * change here must match that call.
   */
  protected FragmentDeviceListGalaxyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ChipGroup chipGroup,
      ConstraintLayout contextView, CommonLayoutEmptyView emptyView, TextInputEditText etSearchText,
      TextInputLayout etSearchTextLayout, LinearLayout headerView, RecyclerView itemList,
      LoadingIndicatorView loadingIndicator, MaterialCardView searchView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.contextView = contextView;
    this.emptyView = emptyView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.headerView = headerView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract, because marking the change and requesting a rebind happen in the subclass.
   */
  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setHasItems(boolean hasItems);

  /**
   * Reads the stored field, so the value can be ahead of what the views show until the next
   * rebind.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the library's default binding component, and root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which the non-deprecated overloads forward to
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.fragment_device_list_galaxy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.fragment_device_list_galaxy, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static FragmentDeviceListGalaxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListGalaxyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_device_list_galaxy.
    return (FragmentDeviceListGalaxyBinding)bind(component, view, R.layout.fragment_device_list_galaxy);
  }
}
