/*
 * Holds typed references to the views of the change-username layout, plus the bindable isLoading
 * flag, and gives the static ways to inflate or attach a binding for it. The overloads without a
 * component use DataBindingUtil's default component and forward to deprecated versions. Those
 * versions call inflateInternal or bind with R.layout.fragment_change_username, so the data
 * binding runtime decides the object returned. The concrete class implements setIsLoading by
 * storing mIsLoading and then scheduling a rebind, which getIsLoading reads back.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_change_username (the change-username form). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class FragmentChangeUsernameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The save button, filled from slot 3. The binding sets nothing on it.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * The ConstraintLayout with id contextView, from slot 4. The root layout sits in slot 0, so this
   * is a different view.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * The only view the binding updates by itself, from isLoading, during executeBindings in the
   * concrete class.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtUsername;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the runtime watches; the concrete class
   * passes 0. The views arrive already cast from the mapped slots.
   */
  protected FragmentChangeUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnSave,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar, TextInputEditText txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
    this.txtUsername = txtUsername;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The concrete class writes mIsLoading before it flags the change, so getIsLoading returns the
   * new value even before the views are rebound.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed unchanged to inflateInternal. The overload above passes the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUsernameBinding>inflateInternal(inflater, R.layout.fragment_change_username, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so there are no parent layout
   * parameters until the tree is added somewhere.
   */
  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUsernameBinding>inflateInternal(inflater, R.layout.fragment_change_username, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, with the default component.
   */
  public static FragmentChangeUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_change_username for the cast to hold.
   */
  @Deprecated
  public static FragmentChangeUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeUsernameBinding)bind(component, view, R.layout.fragment_change_username);
  }
}
