/*
 * Gives fragments typed, public access to the seven views of the reminder list layout and to two
 * bindable booleans, hasItems and isLoading. The static inflate overloads create the view tree
 * together with its binding through ViewDataBinding.inflateInternal, and the bind overloads attach
 * a binding to a tree that already exists. The concrete subclass supplies the setters, which store
 * the booleans and schedule a rebind; the getters here only read back the last stored value, which
 * is false until a setter runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.searchView.CommonSearchView;

/**
 * Typed view holder for fragment_reminder_list (the reminder list). Every view field is set once
 * in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class FragmentReminderListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Default false until setHasItems runs; the subclass writes it before marking its own dirty bit.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Default false until setIsLoading runs; read by the subclass during each binding pass.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views that the subclass has already located and cast, so the argument order must
   * match the order of the casts there; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, RecyclerView itemList,
      LoadingIndicatorView loadingIndicator, CommonSearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the stored value only; it does not force a pending binding pass.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the views change only
   * when that pass runs.
   */
  public abstract void setHasItems(boolean hasItems);

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_reminder_list under root and returns the binding
    // created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentReminderListBinding>inflateInternal(inflater, R.layout.fragment_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached, because the two-argument overload
    // passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned tree has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<FragmentReminderListBinding>inflateInternal(inflater, R.layout.fragment_reminder_list, null, false, component);
  }

  public static FragmentReminderListBinding bind(@NonNull View view) {
    // Uses the default component; as with the overload below, the view has to be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_reminder_list for the cast to hold.
   */
  @Deprecated
  public static FragmentReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view or to return for it.
    return (FragmentReminderListBinding)bind(component, view, R.layout.fragment_reminder_list);
  }
}
