package vn.pelrevex.feature.auth.login02

import vn.pelrevex.common.navigation.navigateToAuthScanCode

/**
 * Opens the scan-code screen; the received value is ignored.
 */
internal class ScanCodeNavigationAction(
    private val fragment: LoginTwoFragment,
) : (Int) -> Unit {
    override fun invoke(text: Int) {
        // When navController() returns null, the call does nothing and no screen opens.
        fragment.navController()?.navigateToAuthScanCode(fragment)
    }
}
