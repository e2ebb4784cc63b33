/*
 * Declares the typed view fields and bindable flags of the ticket-add bottom sheet, along with
 * static factories for that layout. The sheet holds a department selector, a title field and a
 * rich-text content field. Inflate and bind overloads without a component fall through to the ones
 * that take DataBindingUtil.getDefaultComponent(). Those hand
 * R.layout.bottom_sheet_modal_ticket_add to ViewDataBinding, which creates the concrete subclass.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.R;

public abstract class BottomSheetModalTicketAddBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout bottomSheetLayout;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputRichTextView content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView department;
    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextView title;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    /**
     * Only the subclass setter writes this; getHasItems returns it.
     */
    @Bindable
    protected boolean mHasItems;
    /**
     * Written by the subclass setter before it requests a rebind.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * Stores each view reference unchanged. _localFieldCount goes to ViewDataBinding, and the
     * concrete subclass passes 0.
     */
    protected BottomSheetModalTicketAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
        android.widget.LinearLayout bottomSheetLayout,
        vn.pelrevex.feature.share.form.FormInputRichTextView content,
        androidx.constraintlayout.widget.ConstraintLayout contextView,
        vn.pelrevex.feature.share.form.FormInputTextSelectView department,
        vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator,
        android.widget.ScrollView scrollView, vn.pelrevex.feature.share.form.FormInputTextView title,
        com.google.android.material.appbar.MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.content = content;
        this.contextView = contextView;
        this.department = department;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.title = title;
        this.topAppBar = topAppBar;
    }
    /**
     * The concrete subclass implements this by storing the value only.
     */
    public abstract void setHasItems(boolean HasItems);
    public boolean getHasItems() {
        return mHasItems;
    }
    /**
     * The concrete subclass implements this by setting dirty bit 0x2, notifying BR.isLoading and
     * requesting a rebind.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in its parentless twin, so both use the same layout
        // id.
        return ViewDataBinding.<BottomSheetModalTicketAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_add, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view comes back unattached.
     */
    @NonNull
    public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetModalTicketAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_add, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from the ticket-add layout instead of inflating
     * again.
     */
    @NonNull
    public static BottomSheetModalTicketAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetModalTicketAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding is for this layout.
        return (BottomSheetModalTicketAddBinding)bind(component, view, R.layout.bottom_sheet_modal_ticket_add);
    }
}
