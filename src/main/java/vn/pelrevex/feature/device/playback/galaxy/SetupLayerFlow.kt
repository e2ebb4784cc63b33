/*
 * Keeps the map's layer icon and the fragment's layer UI in step with a numeric layer flow while
 * the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collect [flow] co repeatOnLifecycle (STARTED). */
internal suspend fun setupLayerFlow(
    owner: androidx.lifecycle.LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Number>,
    fragment: DevicePlaybackFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Any Number is truncated to Int, so 2.7 selects layer 2.
        flow.collect { value ->
            val layer = value.toInt()
            fragment.binding.mapLayerView.toggleLayerIcon(layer)
            fragment.updateMapLayerUI(layer)
        }
    }
}
