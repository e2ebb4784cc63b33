package vn.pelrevex.common.base

import androidx.navigation.NavController
import vn.pelrevex.common.navigation.NavigationEvent

/**
 * Base navigation interface.
 * Activities implement this to abstract navigation logic.
 */
interface BaseNavigator {
    /**
     * Handle navigation event
     */
    fun navigate(event: NavigationEvent)

    /**
     * Navigate up in navigation hierarchy
     */
    fun navigateUp()

    /**
     * Get current navigation controller
     */
    fun findNavController(): NavController?

    /**
     * Get nav host fragment id
     */
    val navHostFragmentId: Int
}
