/*
 * Int callback that opens the scan-code screen, and skips navigation when the fragment has no nav
 * controller.
 */
package vn.pelrevex.feature.auth.login05

import vn.pelrevex.common.navigation.navigateToAuthScanCode

class ScanCodeNavigation(
    private val fragment: LoginFiveFragment,
) : (Int) -> Unit {
    override fun invoke(deviceId: Int) {
        fragment.navController()?.navigateToAuthScanCode(fragment)
    }
}
