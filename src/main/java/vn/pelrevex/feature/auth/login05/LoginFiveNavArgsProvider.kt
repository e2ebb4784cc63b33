/*
 * Supplies the fragment's arguments bundle when invoked, throwing IllegalStateException if none
 * were set instead of returning null.
 */
package vn.pelrevex.feature.auth.login05

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class LoginFiveNavArgsProvider(
  private val fragment: Fragment,
) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val args = fragment.arguments
    if (args == null) { throw IllegalStateException("Fragment ${this.fragment} has null arguments") }
    return args
  }
}
