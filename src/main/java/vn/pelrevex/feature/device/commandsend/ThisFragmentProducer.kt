/*
 * Returns the fragment it was built with on every call, so it can be passed where a
 * Fragment-producing function is expected.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
