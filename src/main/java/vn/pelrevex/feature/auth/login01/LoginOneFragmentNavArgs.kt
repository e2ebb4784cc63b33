/*
 * Supplies the fragment's arguments Bundle on demand and never returns null.
 */
package vn.pelrevex.feature.auth.login01

import android.os.Bundle
import androidx.fragment.app.Fragment

private class LoginOneFragmentNavArgs(fragment: Fragment) : () -> Bundle {

  private val fragment: Fragment

  init {
    this.fragment = fragment
  }

  override fun invoke(): Bundle {
    val bundle: Bundle? = fragment.getArguments()
    // If arguments were never set, this throws IllegalStateException and names the fragment in the
    // message.
    if (bundle == null)
      throw IllegalStateException("Fragment " + fragment + " has null arguments")
    return bundle
  }
}
