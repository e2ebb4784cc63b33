/*
 * Function object that always returns the fragment it was built with.
 */
package vn.pelrevex.feature.auth.login05

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(
  private val viewModelsFragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = this.viewModelsFragment
}
