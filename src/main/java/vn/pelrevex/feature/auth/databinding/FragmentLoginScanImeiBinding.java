/*
 * Holds typed references to the four views of the fragment_login_scan_imei layout: the root
 * container, a toolbar, a DecoratedBarcodeView scanner and a loading indicator, together with the
 * bindable isLoading flag. The static factories route through ViewDataBinding, which builds the
 * concrete subclass and gives it the found views. Only isLoading is data-driven, so callers set it
 * with setIsLoading and read it with getIsLoading.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Binding for R.layout.fragment_login_scan_imei: the toolbar, the barcode scanner view and the loading
 * indicator that follows isLoading.
 */
public abstract class FragmentLoginScanImeiBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backs getIsLoading. The subclass's setIsLoading writes it and schedules the view update.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Called by the concrete subclass once the four views are found; they are stored in final
   * fields, and _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentLoginScanImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value and make the loading indicator follow it on the next binding
   * pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value passed to setIsLoading, or false before any call.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates with the default binding component; root may be null, and attachToRoot chooses
   * whether the tree is added to root.
   */
  @NonNull
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation and the selection of the concrete binding by layout
    // id.
    return ViewDataBinding.<FragmentLoginScanImeiBinding>inflateInternal(inflater, R.layout.fragment_login_scan_imei, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned tree is detached and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginScanImeiBinding>inflateInternal(inflater, R.layout.fragment_login_scan_imei, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_login_scan_imei, using the default
   * binding component.
   */
  public static FragmentLoginScanImeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginScanImeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_scan_imei, or the cast to this type fails.
    return (FragmentLoginScanImeiBinding)bind(component, view, R.layout.fragment_login_scan_imei);
  }
}
