/*
 * Mirrors a boolean traffic flow onto the map layer view's traffic icon and the fragment's traffic
 * UI while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collect [flow] co repeatOnLifecycle (STARTED). */
internal suspend fun setupTrafficFlow(
    owner: androidx.lifecycle.LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Boolean>,
    fragment: DevicePlaybackFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each value received updates both the icon and the fragment UI, and collection restarts
        // after each return to STARTED.
        flow.collect { isVisible ->
            fragment.binding.mapLayerView.toggleTrafficIcon(isVisible)
            fragment.updateMapTrafficUI(isVisible)
        }
    }
}
