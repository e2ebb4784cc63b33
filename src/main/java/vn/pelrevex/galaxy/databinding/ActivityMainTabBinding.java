/*
 * Inflates the main tab layout and looks up its bottom navigation bar and fragment container by
 * id, failing at once if either is missing. Both inflate overloads end in bind, which is the only
 * place a binding is constructed.
 */
package vn.pelrevex.galaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vn.pelrevex.galaxy.R;

/**
 * Plain view binding of the main tab layout: the nav host and the bottom bar.
 */
public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMainTab;

  private ActivityMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView navHostFragmentActivityMainTab) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.navHostFragmentActivityMainTab = navHostFragmentActivityMainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so bind receives the layout's own root instead of the
    // parent. When asked, the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, so the error
    // below names the first view not found.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main_tab;
      FragmentContainerView navHostFragmentActivityMainTab = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMainTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainTabBinding((LinearLayout) rootView, bottomNav,
          navHostFragmentActivityMainTab);
    }
    // For example, a missing bottom bar gives a message that ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
