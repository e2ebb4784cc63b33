/*
 * Exposes a fixed Fragment as a zero-argument function that returns the same instance on every
 * call.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() : Fragment {
        return fragment
    }
}
