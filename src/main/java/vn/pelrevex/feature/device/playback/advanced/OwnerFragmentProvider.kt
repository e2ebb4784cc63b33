package vn.pelrevex.feature.device.playback.advanced

import androidx.fragment.app.Fragment

/**
 * OwnerFragmentProvider trả về chính fragment làm owner mặc định cho ViewModel
 */
class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment on every call; nothing is looked up or created.
        return fragment
    }
}
