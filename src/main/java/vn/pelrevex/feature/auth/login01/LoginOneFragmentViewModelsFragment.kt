/*
 * Holds one fragment and returns that same instance on every invocation.
 */
package vn.pelrevex.feature.auth.login01

import androidx.fragment.app.Fragment

private class LoginOneFragmentViewModelsFragment(fragment: Fragment) : () -> Fragment {

  private val fragment: Fragment

  init {
    this.fragment = fragment
  }

  override fun invoke(): Fragment {
    return fragment
  }
}
