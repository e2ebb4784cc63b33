/*
 * Returns the same wrapped fragment on every call, as a lambda.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
