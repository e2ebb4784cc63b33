/*
 * Click handler whose integer argument is ignored.
 */
package vn.pelrevex.feature.auth.login01

import vn.pelrevex.common.navigation.navigateToAuthScanCode

class ScanCodeClickHandler(private val fragment: LoginOneFragment) : (Int) -> Unit {
    override fun invoke(v: Int) {
        // Does nothing when navController() returns null.
        fragment.navController()?.apply { navigateToAuthScanCode(fragment) }
    }
}
