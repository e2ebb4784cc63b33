/*
 * Flow collector that passes each emitted boolean unchanged to the fragment's showLoading method.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: DevicePlaybackFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
