/*
 * Returns the fragment it was built with as a zero-argument producer.
 */
package vn.pelrevex.feature.auth.login04

import androidx.fragment.app.Fragment

class LoginFourFragmentFragmentProducer(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
