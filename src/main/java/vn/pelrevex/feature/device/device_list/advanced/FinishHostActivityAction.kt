/*
 * Wraps a fragment activity as a no-argument function that finishes it when invoked.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.fragment.app.FragmentActivity

/**
 * Finishes [hostActivity].
 */
internal class FinishHostActivityAction(
    private val hostActivity: FragmentActivity,
) : Function0<Unit> {
    override fun invoke() = hostActivity.finish()
}
