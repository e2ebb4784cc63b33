/*
 * Returns the fragment it was built with, serving as a fixed owner-producer function.
 */
package vn.pelrevex.feature.auth.login02

import androidx.fragment.app.Fragment

class LoginTwoFragmentSpecialProvideViewModelsDefault1(
        private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
