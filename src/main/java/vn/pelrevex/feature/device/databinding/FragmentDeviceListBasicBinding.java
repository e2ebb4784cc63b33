/*
 * Exposes the views of the fragment_device_list_basic layout as public final fields, plus three
 * bindable boolean flags for searching, has-items and loading through which a caller drives the
 * screen. The static inflate and bind methods pass this layout's id to the Android data binding
 * library, which builds the concrete subclass and fills the fields in constructor order. Each flag
 * is read back through a getter here. Its setter is abstract, so turning a flag change into view
 * updates is left to the subclass.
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
 * Callers hold this type, and the setters are abstract so the subclass decides how a flag change
 * reaches the views.
 */
public abstract class FragmentDeviceListBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroupx;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  /**
   * A second list on this screen besides itemList; the galaxy layout has no such list.
   */
  @NonNull
  public final RecyclerView filterList;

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
   * Holds the last value passed to setIsSearching. Like the other two flags, it stays false until
   * a setter runs.
   */
  @Bindable
  protected boolean mIsSearching;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The view arguments arrive already located and cast by the subclass in this parameter order, so
   * any reordering here must match the subclass's call.
   */
  protected FragmentDeviceListBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ChipGroup chipGroupx, ConstraintLayout contextView,
      CommonLayoutEmptyView emptyView, TextInputEditText etSearchText,
      TextInputLayout etSearchTextLayout, RecyclerView filterList, LinearLayout headerView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialCardView searchView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroupx = chipGroupx;
    this.contextView = contextView;
    this.emptyView = emptyView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.filterList = filterList;
    this.headerView = headerView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Storing the value and scheduling the view update belong to the subclass.
   */
  public abstract void setIsSearching(boolean isSearching);

  /**
   * Returns the stored field only, so it shows the last value set even before the views have been
   * rebound.
   */
  public boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Passes the library's default binding component; root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The non-deprecated forms reach it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBasicBinding>inflateInternal(inflater, R.layout.fragment_device_list_basic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<FragmentDeviceListBasicBinding>inflateInternal(inflater, R.layout.fragment_device_list_basic, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static FragmentDeviceListBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, and this cast relies on the view coming from
    // fragment_device_list_basic.
    return (FragmentDeviceListBasicBinding)bind(component, view, R.layout.fragment_device_list_basic);
  }
}
