package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.fragment.app.Fragment

// Default owner producer: the fragment itself owns the view model store.
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
