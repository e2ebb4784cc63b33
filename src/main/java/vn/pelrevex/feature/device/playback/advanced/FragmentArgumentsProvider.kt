package vn.pelrevex.feature.device.playback.advanced

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * FragmentArgumentsProvider lấy arguments từ fragment
 * Ném IllegalStateException nếu fragment không có arguments
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Arguments are read when invoked, not at construction, so this can be built before they are
     * attached; null still throws.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
