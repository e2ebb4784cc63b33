/*
 * Holds the loading box views, found under one root view: a circular progress indicator, a
 * ConstraintLayout and a text label. inflate adds the layout's views to the given parent and binds
 * against that parent, so getRoot returns the parent. bind can also be called on a view that
 * already holds them. All three views are required, and the first one not found stops binding with
 * an exception that names it.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

@SuppressWarnings("unchecked")
public final class LoadingLayoutBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CircularProgressIndicator indicator;

    @NonNull
    public final ConstraintLayout loadingContentView;

    @NonNull
    public final TextView txtLabel;

    private LoadingLayoutBoxBinding(@NonNull View rootView,
            @NonNull CircularProgressIndicator indicator,
            @NonNull ConstraintLayout loadingContentView, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.loadingContentView = loadingContentView;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at run time, so null is rejected here before any
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument form attaches the inflated views to parent rather than returning a
        // detached tree.
        inflater.inflate(vn.pelrevex.common.R.layout.loading_layout_box, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadingLayoutBoxBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view; for instance, if indicator is found but loadingContentView is not, the
        // message names loadingContentView and txtLabel is never searched.
        missingId: {
            id = vn.pelrevex.common.R.id.indicator;
            CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.loadingContentView;
            ConstraintLayout loadingContentView = ViewBindings.findChildViewById(rootView, id);
            if (loadingContentView == null) {
                break missingId;
            }

            id = vn.pelrevex.common.R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            return new LoadingLayoutBoxBinding(rootView, indicator, loadingContentView, txtLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
