/*
 * Declares the data-binding holder for the user tree screen: fifteen view references, including a
 * current-account card, a level-up button, a search field and the item list, plus the bindable
 * booleans hasItems and isLoading. The getters return the stored fields, and an implementing class
 * supplies the setters that update them and schedule a rebind. The inflate overloads create the
 * view tree from fragment_user_tree, either attached to a parent or detached. The bind overloads
 * wrap an existing view, and every overload without a component falls back to DataBindingUtil's
 * default.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class FragmentUserTreeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialButton btnLevelUp;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ShapeableImageView currentAccountIcon;

  @NonNull
  public final MaterialTextView currentAccountText;

  @NonNull
  public final MaterialCardView currentAccountView;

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
   * Written only through setHasItems in the implementing class. Until that setter first runs,
   * getHasItems returns the Java default, false.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Holds the last value passed to setIsLoading, and false before any call.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive already resolved and cast by the subclass. The superclass keeps the root view and
   * the local field count for its own change tracking.
   */
  protected FragmentUserTreeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBarLayout,
      final MaterialButton btnClearSearch, final MaterialButton btnLevelUp,
      final ConstraintLayout contextView, final ShapeableImageView currentAccountIcon,
      final MaterialTextView currentAccountText, final MaterialCardView currentAccountView,
      final RecyclerView itemList, final MaterialCardView listView,
      final LoadingIndicatorView loadingIndicator, final MaterialDivider searchDivider,
      final MaterialCardView searchView, final TextInputEditText textSearchInput,
      final TextInputLayout textSearchInputLayout, final MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnClearSearch = btnClearSearch;
    this.btnLevelUp = btnLevelUp;
    this.contextView = contextView;
    this.currentAccountIcon = currentAccountIcon;
    this.currentAccountText = currentAccountText;
    this.currentAccountView = currentAccountView;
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
   * Abstract so that storing the value can be paired with marking it dirty and requesting a
   * rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Same contract as setHasItems, applied to the isLoading variable.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentUserTreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the registered default component, or null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the new views are added to root. With false, root may still supply
    // layout parameters, and the caller must add the views itself.
    return ViewDataBinding.<FragmentUserTreeBinding>inflateInternal(inflater, R.layout.fragment_user_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserTreeBinding inflate(@NonNull final LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<FragmentUserTreeBinding>inflateInternal(inflater, R.layout.fragment_user_tree, null, false, component);
  }

  @NonNull
  public static FragmentUserTreeBinding bind(@NonNull final View view) {
    // For a view that is already inflated, such as one given to a fragment after creation, this
    // avoids inflating a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTreeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind selects the binding by layout id, so the cast holds only for a view inflated
    // from fragment_user_tree.
    return (FragmentUserTreeBinding)bind(component, view, R.layout.fragment_user_tree);
  }
}
