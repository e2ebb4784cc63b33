package vn.pelrevex.feature.auth.login03

import vn.pelrevex.common.navigation.navigateToAuthScanCode

/**
 * Navigates from [LoginThreeFragment] to the scan-code screen; the received value is ignored.
 */
internal class ScanCodeNavigator(
    private val fragment: LoginThreeFragment
) : (Int) -> Unit {

    override fun invoke(assignmentId: Int) {
        // When navController() returns null nothing happens; assignmentId is never read.
        fragment.navController()?.let { navController ->
            navController.navigateToAuthScanCode(fragment)
        }
    }
}
