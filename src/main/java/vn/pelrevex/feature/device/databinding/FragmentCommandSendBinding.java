/*
 * Exposes the views of the command-send layout as public final fields, together with two bindable
 * flags, hasItems and isLoading, whose setters a subclass must implement to push them onto the
 * views. An instance comes from one of the static inflate overloads, which build the tree from
 * R.layout.fragment_command_send, or from bind, which wraps a tree already built from that layout.
 * Overloads called without a component fall back to DataBindingUtil's default component, so all
 * entry points meet in the same two ViewDataBinding calls.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

/**
 * Each view field is assigned once in the constructor and is final, so a reference read from a
 * binding stays the same view for the binding's lifetime.
 */
public abstract class FragmentCommandSendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnTemplate;

  @NonNull
  public final RelativeLayout composeMessage;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Protected so the subclass setter can write it directly; it holds false until the first
   * setHasItems call, and getHasItems returns it as last stored, not as last bound.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * btnSend and btnTemplate share a type, so swapping their arguments would still compile but
   * would wire each field to the other button; the subclass must pass views in exactly this order.
   */
  protected FragmentCommandSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSend, MaterialButton btnTemplate,
      RelativeLayout composeMessage, ConstraintLayout contextView, MaterialDivider divider,
      EditText etContent, RecyclerView itemList, LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSend = btnSend;
    this.btnTemplate = btnTemplate;
    this.composeMessage = composeMessage;
    this.contextView = contextView;
    this.divider = divider;
    this.etContent = etContent;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations must store the value and schedule a rebind; getHasItems only reads the stored
   * field.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree stays
   * detached; with true it is added to root.
   */
  @NonNull
  public static FragmentCommandSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandSendBinding>inflateInternal(inflater, R.layout.fragment_command_send, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static FragmentCommandSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandSendBinding>inflateInternal(inflater, R.layout.fragment_command_send, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_command_send, since the base lookup
   * is keyed on that layout id.
   */
  public static FragmentCommandSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandSendBinding)bind(component, view, R.layout.fragment_command_send);
  }
}
