/*
 * Declares the data-binding holder for the global device search screen: fourteen view references
 * and two bindable booleans, hasItems and isLoading. Subclasses supply the setters, which store
 * the value and schedule a rebind, while the getters here read the stored fields back. The inflate
 * overloads either attach the layout to a parent or inflate it detached. They resolve a binding
 * component from DataBindingUtil's default when none is given, and both bind overloads wrap an
 * already inflated view.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class FragmentSearchDeviceGlobalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialCardView listView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialDivider searchDivider;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for the hasItems variable. Only the subclass setter writes it, and getHasItems
   * returns it unchanged.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for the isLoading variable, written by setIsLoading and read by getIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already resolved from the layout. _localFieldCount is passed
   * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentSearchDeviceGlobalBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBarLayout,
      final MaterialButton btnClearSearch, final ConstraintLayout contextView,
      final RecyclerView itemList, final MaterialCardView listView,
      final LoadingIndicatorView loadingIndicator, final MaterialDivider searchDivider,
      final MaterialCardView searchView, final TextInputEditText textSearchInput,
      final TextInputLayout textSearchInputLayout, final MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnClearSearch = btnClearSearch;
    this.contextView = contextView;
    this.itemList = itemList;
    this.listView = listView;
    this.loadingIndicator = loadingIndicator;
    this.searchDivider = searchDivider;
    this.searchView = searchView;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract, so the implementing class can store the value, mark it dirty and request a rebind in
   * one step.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates fragment_search_device_global and attaches it to root only when attachToRoot is
    // true. Either way it returns the binding created for that layout.
    return ViewDataBinding.<FragmentSearchDeviceGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_device_global, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null root and false flag make this the detached form of the four-argument overload.
    return ViewDataBinding.<FragmentSearchDeviceGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_device_global, null, false, component);
  }

  @NonNull
  public static FragmentSearchDeviceGlobalBinding bind(@NonNull final View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceGlobalBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind picks the binding class by layout id, and this cast relies on the view having
    // been inflated from fragment_search_device_global.
    return (FragmentSearchDeviceGlobalBinding)bind(component, view, R.layout.fragment_search_device_global);
  }
}
