/*
 * A no-argument callback that calls navigateToContactSupplier from the fragment, and does nothing
 * when navController() returns null.
 */
package vn.pelrevex.feature.map.smart

import vn.pelrevex.common.navigation.navigateToContactSupplier

internal class ContactSupplierAction(
    private val fragment: MapSmartFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navController()?.let { it.navigateToContactSupplier(fragment) }
    }
}
