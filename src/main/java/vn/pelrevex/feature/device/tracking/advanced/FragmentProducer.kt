/*
 * Returns the same fragment instance on every call.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
