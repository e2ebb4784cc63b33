/*
 * Serves as a no-argument callback that opens the contact-supplier screen from the given fragment.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import vn.pelrevex.common.navigation.navigateToContactSupplier

internal class ContactSupplierAction(private val fragment: DeviceTrackingFragment) : () -> Unit {
    override fun invoke() {
        // If the fragment has no NavController, the safe call skips navigation and the action does
        // nothing.
        fragment.navController()?.navigateToContactSupplier(fragment)
    }
}
