/*
 * Flow collector that hands each emitted integer to the fragment's displaySnackbarMessage method
 * unchanged.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

class SnackbarMessageCollector(private val fragment: DevicePlaybackFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value)
    }
}
