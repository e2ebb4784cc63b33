/*
 * Describes the views of the ticket detail screen (a title, a list of items, a message field with
 * a send button, a toolbar in an app bar and a loading indicator), plus the isLoading variable.
 * Each static inflate or bind overload hands fragment_ticket_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. That call returns the concrete
 * instance, which fills these final fields through the protected constructor. After that, callers
 * affect the screen through setIsLoading and the public view fields.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for fragment_ticket_detail (one ticket and its comments). Every view field is
 * set once in the constructor and is never null; the variables change only through the setters
 * the subclass implements.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtMessage;

  /**
   * Backing value of getIsLoading; it is false until a subclass setter writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Only the subclass calls this, passing views cast out of its slot array and forwarding the
   * observable field count to the superclass.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSend, ConstraintLayout contextView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialTextView title,
      MaterialToolbar topAppBar, TextInputEditText txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSend = btnSend;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.title = title;
    this.topAppBar = topAppBar;
    this.txtMessage = txtMessage;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implementations must store mIsLoading before requesting a rebind, because getIsLoading reads
   * that field alone.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout as root and attachToRoot direct and returns the binding
    // the library built for it.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new tree.
   */
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_ticket_detail for the cast to hold.
   */
  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
