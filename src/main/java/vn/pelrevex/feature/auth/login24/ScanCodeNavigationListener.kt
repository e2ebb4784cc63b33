/*
 * Callback that opens the scan-code destination through the fragment's navigation controller,
 * ignoring its Int argument.
 */
package vn.pelrevex.feature.auth.login24

import vn.pelrevex.common.navigation.navigateToAuthScanCode

internal class ScanCodeNavigationListener(
    private val fragment: LoginZ24Fragment
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // A null controller makes this a no-op.
        fragment.navController()?.let { controller ->
            controller.navigateToAuthScanCode(fragment)
        }
    }
}
