/*
 * Binds the custom toast layout, which is inflated straight into a caller-supplied parent that
 * then serves as the binding's root. inflate adds the layout's views to parent and hands parent to
 * bind. bind looks up six required child views in a fixed order and stores them in public final
 * fields. If any lookup fails, bind stops at that view and throws with its resource name, so a
 * binding is only built when all six are present.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Layout được inflate trực tiếp vào {@code parent}, và {@code parent} là root của binding.
 */
public final class ViewCustomToastBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final CardView customToastContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toastIcon;

    @NonNull
    public final RelativeLayout toastIconContainer;

    private ViewCustomToastBinding(
            @NonNull android.view.View rootView,
            @NonNull LinearLayout content,
            @NonNull CardView customToastContainer,
            @NonNull TextView message,
            @NonNull TextView title,
            @NonNull ImageView toastIcon,
            @NonNull RelativeLayout toastIconContainer) {
        this.rootView = rootView;
        this.content = content;
        this.customToastContainer = customToastContainer;
        this.message = message;
        this.title = title;
        this.toastIcon = toastIcon;
        this.toastIconContainer = toastIconContainer;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the layout's views are added to it rather than returned as a
     * standalone view.
     */
    @NonNull
    public static ViewCustomToastBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why parent, not
        // the inflated layout, is what bind receives and what getRoot later returns.
        inflater.inflate(R.layout.view_custom_toast, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCustomToastBinding bind(@NonNull android.view.View rootView) {
        // id always holds the id of the view being looked up. When a lookup returns null and
        // breaks out of the block, the code after it can name the missing view.
        int id;
        missingId:
        {
            id = R.id.content;
            // findChildViewById searches rootView's children and their descendants. When rootView
            // is a parent that already held other views, a matching id among those can be found
            // too.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.custom_toast_container;
            CardView customToastContainer = ViewBindings.findChildViewById(rootView, id);
            if (customToastContainer == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toastIcon;
            ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
            if (toastIcon == null) {
                break missingId;
            }
            id = R.id.toastIconContainer;
            RelativeLayout toastIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (toastIconContainer == null) {
                break missingId;
            }

            return new ViewCustomToastBinding(
                    rootView, content, customToastContainer, message, title, toastIcon, toastIconContainer);
        }
        // Reached only through a break. For example, a missing title view gives a message ending
        // in the resource name of R.id.title, in package:id/title form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
