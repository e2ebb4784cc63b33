/*
 * Wraps one fixed fragment as a function that returns it.
 */
package vn.pelrevex.feature.map.advanced

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
