/*
 * Wraps a fragment in a no-argument function that always returns it.
 */
package vn.pelrevex.feature.auth.login24

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
