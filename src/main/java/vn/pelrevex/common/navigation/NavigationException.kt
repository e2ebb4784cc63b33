/*
 * Sealed throwable family for navigation failures; its one subtype wraps a RuntimeException naming
 * the graph and destination.
 */
package vn.pelrevex.common.navigation

sealed class NavigationException(cause: Throwable) : Throwable(cause) {

    class UnsupportedNavigationException(
        currentGraph: String,
        currentDestination: String
    )
        : NavigationException(
            RuntimeException("Unsupported navigation on $currentGraph at $currentDestination")
        )
}
