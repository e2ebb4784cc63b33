/*
 * A position callback that opens the scan-code screen from the fragment.
 */
package vn.pelrevex.feature.auth.login04

import vn.pelrevex.common.navigation.navigateToAuthScanCode

internal class ScanCodeNavigation(private val fragment: LoginFourFragment) : (Int) -> Unit {
  /**
   * The position is ignored, and nothing happens when the controller is null.
   */
  override fun invoke(position: Int) {
    fragment.navController()?.navigateToAuthScanCode(fragment)
  }
}
