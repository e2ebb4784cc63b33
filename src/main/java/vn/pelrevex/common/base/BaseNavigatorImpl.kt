package vn.pelrevex.common.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import vn.pelrevex.common.navigation.NavigationException

/**
 * Navigator bound to one fragment: it finds the nav host of the fragment's activity by
 * [navHostFragmentId], which each app module names.
 */
abstract class BaseNavigatorImpl(
    protected val fragment: Fragment
) : BaseNavigator {

    /**
     * Null while the fragment is not attached or the activity has no nav host with that id.
     */
    override fun findNavController(): NavController? {
        val navHost = fragment.activity?.supportFragmentManager
            ?.findFragmentById(navHostFragmentId) as? NavHostFragment
        return navHost?.navController
    }

    override fun navigateUp() {
        findNavController()?.navigateUp()
    }

    /**
     * For events a navigator does not handle: fails with the graph and destination it was at.
     */
    protected fun unsupportedNavigation(): Nothing {
        val navController = findNavController()
        throw NavigationException.UnsupportedNavigationException(
            navController?.graph?.displayName.toString(),
            navController?.currentDestination?.displayName.toString()
        )
    }
}
