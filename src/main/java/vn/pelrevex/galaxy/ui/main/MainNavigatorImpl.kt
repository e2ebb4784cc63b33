/*
 * Implements the main navigator against the fragment's hosting activity by showing or hiding its
 * bottom navigation bar and relabelling the current destination, while general navigation events
 * are rejected.
 */
package vn.pelrevex.galaxy.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import vn.pelrevex.common.base.BaseNavigatorImpl
import vn.pelrevex.common.navigation.NavigationEvent
import vn.pelrevex.galaxy.R

class MainNavigatorImpl @Inject constructor(
    fragment: Fragment
) : BaseNavigatorImpl(fragment), MainNavigator {

    override val navHostFragmentId: Int = R.id.nav_host_fragment_activity_main_tab

    // ID of the BottomNavigationView in the hosting activity
    private val bottomNavViewId: Int = R.id.bottom_nav

    override fun displayBottomNavView(isShow: Boolean) {
        // The lookup is null-safe, so an activity without this view is left unchanged.
        fragment.requireActivity().findViewById<BottomNavigationView>(bottomNavViewId)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun navigate(event: NavigationEvent) = unsupportedNavigation()

    override fun updateTitle(title: String) {
        // Only the current destination's label changes, and nothing happens when no NavController
        // or destination is found.
        findNavController()?.currentDestination?.label = title
    }
}
