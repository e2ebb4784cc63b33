/*
 * Returns the fragment's arguments bundle on each call and throws IllegalStateException when none
 * are set.
 */
package vn.pelrevex.feature.auth.login04

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginFourFragmentNavArgs(
  private val fragment: Fragment,
) : Function0<Bundle> {
  public override operator fun invoke(): Bundle {
    val result = fragment.arguments
    return result ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
