/*
 * Invoking it opens the contact-supplier screen, skipping navigation when navController() returns
 * null.
 */
package vn.pelrevex.feature.map.advanced

import vn.pelrevex.common.navigation.navigateToContactSupplier

internal class ContactSupplierNavigation(
    private val fragment: MapAdvancedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navController()?.navigateToContactSupplier(fragment)
    }
}
