/*
 * Action that navigates from the fragment to the contact-supplier screen when it is invoked.
 */
package vn.pelrevex.feature.device.tracking.advanced

import vn.pelrevex.common.navigation.navigateToContactSupplier

private class ContactSupplierAction(
    private val fragment: DeviceTrackingAdvancedFragment,
) : () -> Unit {

    override fun invoke() {
        // When navController() returns null, the safe call skips navigation.
        fragment.navController()?.navigateToContactSupplier(fragment)
    }
}
