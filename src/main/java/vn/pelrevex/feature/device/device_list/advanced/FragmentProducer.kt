package vn.pelrevex.feature.device.device_list.advanced

import androidx.fragment.app.Fragment

/**
 * Fragment producer for the fragment's ViewModel
 */
internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override fun invoke(): Fragment = fragment
}
