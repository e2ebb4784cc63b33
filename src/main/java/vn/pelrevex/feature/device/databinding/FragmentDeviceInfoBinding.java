/*
 * Declares the typed view holder for the fragment_device_info layout. Each public final view field
 * is handed in once by the subclass constructor. Two bindable values, a loading flag and a Device,
 * feed the layout's expressions. Callers get an instance from the static inflate or bind methods,
 * which go through ViewDataBinding with the fragment_device_info layout resource. The subclass
 * implements the two abstract setters, which store a value and schedule a rebind. The getters
 * return whatever the last setter stored, so before any set they give false and null.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.form.FormInfoImageView;
import vn.pelrevex.common.views.form.FormInfoTextView;
import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.device.R;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {

	@NonNull
	public final FormInfoTextView activeDate;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final FormInfoTextView ccid;

	@NonNull
	public final ConstraintLayout contextView;

	@NonNull
	public final FormInfoTextView deviceTypeName;

	@NonNull
	public final FormInfoTextView firmware;

	@NonNull
	public final FormInfoTextView gsmSignal;

	@NonNull
	public final FormInfoImageView icon;

	/**
	 * Loading flag read by the layout's expressions; only the subclass setter writes it, so
	 * getIsLoading reflects the most recent setIsLoading call.
	 */
	@Bindable
	protected boolean mIsLoading;

	/**
	 * Device whose values fill the text rows; it may be null, and the subclass then shows empty
	 * text in those rows.
	 */
	@Bindable
	protected Device mViewModel;

	@NonNull
	public final FormInfoTextView imei;

	@NonNull
	public final LoadingIndicatorView loadingIndicator;

	@NonNull
	public final FormInfoTextView name;

	@NonNull
	public final FormInfoTextView pinCode;

	@NonNull
	public final FormInfoTextView plate;

	@NonNull
	public final FormInfoTextView powerVolt;

	@NonNull
	public final FormInfoTextView satellite;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final FormInfoTextView serviceDate;

	@NonNull
	public final FormInfoTextView servicePackage;

	@NonNull
	public final FormInfoTextView simNumber;

	@NonNull
	public final MaterialToolbar topAppBar;

	/**
	 * Receives each view already found in the inflated hierarchy, plus the local field count for
	 * the superclass. The subclass must pass arguments in exactly this order: many parameters
	 * share the FormInfoTextView type, so a swap would still compile but would put a view in the
	 * wrong field.
	 */
	protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FormInfoTextView activeDate, AppBarLayout appBarLayout,
			FormInfoTextView ccid, ConstraintLayout contextView, FormInfoTextView deviceTypeName,
			FormInfoTextView firmware, FormInfoTextView gsmSignal, FormInfoImageView icon,
			FormInfoTextView imei, LoadingIndicatorView loadingIndicator, FormInfoTextView name,
			FormInfoTextView pinCode, FormInfoTextView plate, FormInfoTextView powerVolt,
			FormInfoTextView satellite, ScrollView scrollView, FormInfoTextView serviceDate,
			FormInfoTextView servicePackage, FormInfoTextView simNumber,
			MaterialToolbar topAppBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.activeDate = activeDate;
		this.appBarLayout = appBarLayout;
		this.ccid = ccid;
		this.contextView = contextView;
		this.deviceTypeName = deviceTypeName;
		this.firmware = firmware;
		this.gsmSignal = gsmSignal;
		this.icon = icon;
		this.imei = imei;
		this.loadingIndicator = loadingIndicator;
		this.name = name;
		this.pinCode = pinCode;
		this.plate = plate;
		this.powerVolt = powerVolt;
		this.satellite = satellite;
		this.scrollView = scrollView;
		this.serviceDate = serviceDate;
		this.servicePackage = servicePackage;
		this.simNumber = simNumber;
		this.topAppBar = topAppBar;
	}

	/**
	 * The subclass stores the flag, marks it dirty and requests a rebind, so the views change on
	 * the next binding pass and not during this call.
	 */
	public abstract void setIsLoading(boolean isLoading);

	public boolean getIsLoading() {
		return mIsLoading;
	}

	/**
	 * Like setIsLoading, this only records the Device and schedules work; the text rows are
	 * refreshed later by the binding pass.
	 */
	public abstract void setViewModel(Device viewModel);

	public Device getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default binding component and the given parent and attach choice.
	 */
	@NonNull
	public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, by passing null and false through the
	 * component overload.
	 */
	@NonNull
	public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
	}

	/**
	 * Binds a view that is already inflated; the cast assumes the view comes from the
	 * fragment_device_info layout, so a view from another layout does not yield this type.
	 */
	@NonNull
	public static FragmentDeviceInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
	}
}
