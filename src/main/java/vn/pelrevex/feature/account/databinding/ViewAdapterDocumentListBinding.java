/*
 * Gives typed access to the views of one document row and to three bindable variables: a click
 * listener, a long-click listener and a Document. The constructor receives each view already cast
 * by the subclass, and the getters return whatever a subclass setter last stored. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding using the layout id
 * view_adapter_document_list. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.account.ui.document.view.DocumentTextInfoView;
import vn.pelrevex.domain.models.document.Document;
import vn.pelrevex.feature.account.R;

/**
 * Typed view holder for view_adapter_document_list (one document row). Every view field is set
 * once in the constructor and is never null; the variables change only through the setters the
 * subclass implements.
 */
public abstract class ViewAdapterDocumentListBinding extends ViewDataBinding {
  /**
   * The row's card, which receives both listeners in the subclass's executeBindings.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView documentName;

  /**
   * documentType, expiredDate, issuedDate and vehicleName share the DocumentTextInfoView type.
   */
  @NonNull
  public final DocumentTextInfoView documentType;

  @NonNull
  public final ImageView documentTypeIcon;

  @NonNull
  public final DocumentTextInfoView expiredDate;

  @NonNull
  public final DocumentTextInfoView issuedDate;

  @NonNull
  public final DocumentTextInfoView vehicleName;

  /**
   * Protected so the subclass setters can assign it; stays null until a setter runs.
   */
  @Bindable
  @Nullable
  protected OnClickListener mClickListener;

  @Bindable
  @Nullable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  @Nullable
  protected Document mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ViewAdapterDocumentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialTextView documentName,
      DocumentTextInfoView documentType, ImageView documentTypeIcon, DocumentTextInfoView expiredDate,
      DocumentTextInfoView issuedDate, DocumentTextInfoView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.documentName = documentName;
    this.documentType = documentType;
    this.documentTypeIcon = documentTypeIcon;
    this.expiredDate = expiredDate;
    this.issuedDate = issuedDate;
    this.vehicleName = vehicleName;
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  @Nullable
  public Document getViewModel() {
    // Returns the Document last passed to setViewModel, or null if it was never set.
    return mViewModel;
  }

  /**
   * Implementations store the value, mark a dirty bit and request a rebind, so the view change
   * happens in a later pass rather than during this call.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  public abstract void setViewModel(@Nullable Document viewModel);

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding that matches it and casts that
    // binding to this type.
    return ViewDataBinding.<ViewAdapterDocumentListBinding>inflateInternal(inflater, R.layout.view_adapter_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the XML root are not turned into
    // LayoutParams and the tree is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDocumentListBinding>inflateInternal(inflater, R.layout.view_adapter_document_list, null, false, component);
  }

  public static ViewAdapterDocumentListBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_adapter_document_list for the cast to hold.
   */
  @Deprecated
  public static ViewAdapterDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterDocumentListBinding)bind(component, view, R.layout.view_adapter_document_list);
  }
}
