/*
 * Wraps a fragment as a zero-argument producer that returns the same instance on each call.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.fragment.app.Fragment

private class ProvideViewModelsFragment(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
