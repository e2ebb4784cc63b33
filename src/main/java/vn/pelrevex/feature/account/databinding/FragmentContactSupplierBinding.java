/*
 * Declares the typed view holder for the fragment_contact_supplier layout. It is a ViewDataBinding
 * whose public final fields expose the layout's cards, icons, text views, contact buttons, app bar
 * and loading indicator, and it carries two bindable flags, hasItems and isLoading. Callers get an
 * instance from the inflate or bind factories, which pass this layout id to ViewDataBinding and
 * cast the result to this type. A subclass supplies the located views through the protected
 * constructor and implements both setters, so the subclass alone decides what a flag change does
 * to the views.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

public abstract class FragmentContactSupplierBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addressCardView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCustomerCare;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnHotline;

  @NonNull
  public final MaterialButton btnTechnical;

  @NonNull
  public final MaterialButton btnTicketContactMe;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MaterialCardView createContactMeTicket;

  @NonNull
  public final MaterialCardView customerCareCardView;

  @NonNull
  public final MaterialCardView emailCardView;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final MaterialCardView hotlineCardView;

  /**
   * The one view here that is tied to a bindable flag: the subclass drives its visibility from
   * isLoading.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialCardView nameCardView;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialCardView technicalCardView;

  @NonNull
  public final MaterialTextView textCustomerCare;

  @NonNull
  public final MaterialTextView textHotline;

  @NonNull
  public final MaterialTextView textTechnical;

  @NonNull
  public final MaterialTextView textTicketContactMe;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentContactSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addressCardView, ImageView addressIcon, MaterialTextView addressTextView,
      AppBarLayout appBarLayout, MaterialButton btnCustomerCare, MaterialButton btnEmail,
      MaterialButton btnHotline, MaterialButton btnTechnical, MaterialButton btnTicketContactMe,
      ConstraintLayout contextView, MaterialCardView createContactMeTicket,
      MaterialCardView customerCareCardView, MaterialCardView emailCardView, ImageView emailIcon,
      MaterialCardView hotlineCardView, LoadingIndicatorView loadingIndicator,
      MaterialCardView nameCardView, ImageView nameIcon, MaterialTextView nameTextView,
      MaterialCardView technicalCardView, MaterialTextView textCustomerCare,
      MaterialTextView textHotline, MaterialTextView textTechnical,
      MaterialTextView textTicketContactMe, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCardView = addressCardView;
    this.addressIcon = addressIcon;
    this.addressTextView = addressTextView;
    this.appBarLayout = appBarLayout;
    this.btnCustomerCare = btnCustomerCare;
    this.btnEmail = btnEmail;
    this.btnHotline = btnHotline;
    this.btnTechnical = btnTechnical;
    this.btnTicketContactMe = btnTicketContactMe;
    this.contextView = contextView;
    this.createContactMeTicket = createContactMeTicket;
    this.customerCareCardView = customerCareCardView;
    this.emailCardView = emailCardView;
    this.emailIcon = emailIcon;
    this.hotlineCardView = hotlineCardView;
    this.loadingIndicator = loadingIndicator;
    this.nameCardView = nameCardView;
    this.nameIcon = nameIcon;
    this.nameTextView = nameTextView;
    this.technicalCardView = technicalCardView;
    this.textCustomerCare = textCustomerCare;
    this.textHotline = textHotline;
    this.textTechnical = textTechnical;
    this.textTicketContactMe = textTicketContactMe;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the last stored value; reading it neither waits for nor triggers a pending binding
   * pass.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract so the subclass decides whether a change marks bindings dirty, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static FragmentContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing whatever DataBindingUtil currently holds as the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_supplier against root, attaching it only when
    // attachToRoot is true, and returns the binding; the type argument only fixes the static
    // return type.
    return ViewDataBinding.<FragmentContactSupplierBinding>inflateInternal(inflater, R.layout.fragment_contact_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the hierarchy is built detached, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentContactSupplierBinding>inflateInternal(inflater, R.layout.fragment_contact_supplier, null, false, component);
  }

  public static FragmentContactSupplierBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_contact_supplier hierarchy, because bind
    // is asked for that layout id.
    return (FragmentContactSupplierBinding)bind(component, view, R.layout.fragment_contact_supplier);
  }
}
