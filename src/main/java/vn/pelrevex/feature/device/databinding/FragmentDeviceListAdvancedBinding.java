/*
 * Declares the typed view holder for the fragment_device_list_advanced layout. Its view fields are
 * set once by the subclass constructor. Three bindable flags, hasItems, isLoading and isSearching,
 * drive the layout's visibility expressions. The subclass implements their setters to store a
 * value and schedule a rebind, and the getters here return the stored field. Static inflate and
 * bind methods create instances through ViewDataBinding with the fragment_device_list_advanced
 * layout resource.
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

public abstract class FragmentDeviceListAdvancedBinding extends ViewDataBinding {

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

	@NonNull
	public final RecyclerView filterList;

	/**
	 * Whether the list has items; the subclass uses it to switch between the empty view and the
	 * item list.
	 */
	@Bindable
	protected boolean mHasItems;

	/**
	 * Loading flag whose negation is sent to the loading indicator's visibility adapter by the
	 * subclass.
	 */
	@Bindable
	protected boolean mIsLoading;

	/**
	 * Search flag whose negation is sent to the search card's visibility adapter by the subclass.
	 */
	@Bindable
	protected boolean mIsSearching;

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
	 * Takes the views in a fixed parameter order that the subclass must match. The two
	 * RecyclerView parameters, filterList and itemList, have the same type, so swapping them would
	 * compile but bind the wrong list.
	 */
	protected FragmentDeviceListAdvancedBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppBarLayout appBarLayout, ChipGroup chipGroupx,
			ConstraintLayout contextView, CommonLayoutEmptyView emptyView,
			TextInputEditText etSearchText, TextInputLayout etSearchTextLayout,
			RecyclerView filterList, LinearLayout headerView, RecyclerView itemList,
			LoadingIndicatorView loadingIndicator, MaterialCardView searchView,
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
	 * Each abstract setter is expected to store its flag, mark it dirty and request a rebind; the
	 * views update on the next pass.
	 */
	public abstract void setHasItems(boolean hasItems);

	public boolean getHasItems() {
		return mHasItems;
	}

	public abstract void setIsLoading(boolean isLoading);

	public boolean getIsLoading() {
		return mIsLoading;
	}

	public abstract void setIsSearching(boolean isSearching);

	public boolean getIsSearching() {
		return mIsSearching;
	}

	/**
	 * Uses the default binding component together with the given parent and attach choice.
	 */
	@NonNull
	public static FragmentDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentDeviceListAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_list_advanced, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, by passing null and false through the
	 * component overload.
	 */
	@NonNull
	public static FragmentDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentDeviceListAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_list_advanced, null, false, component);
	}

	/**
	 * Binds an already inflated view; the cast assumes the view comes from the
	 * fragment_device_list_advanced layout.
	 */
	@NonNull
	public static FragmentDeviceListAdvancedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceListAdvancedBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentDeviceListAdvancedBinding)bind(component, view, R.layout.fragment_device_list_advanced);
	}
}
