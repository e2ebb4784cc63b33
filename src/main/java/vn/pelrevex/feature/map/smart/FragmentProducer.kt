package vn.pelrevex.feature.map.smart

import androidx.fragment.app.Fragment

/**
 * A factory for providing the fragment instance.
 *
 * @property fragment The fragment instance to be provided.
 * @return The fragment instance.
 */
internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call and never creates one.
     */
    override fun invoke(): Fragment = fragment
}
