/*
 * Converts each emitted value with Number.toInt, so any numeric type works, then passes it to
 * displaySnackbarMessage.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector

class SnackbarCollector<T>(private val fragment: DevicePlaybackAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.displaySnackbarMessage((value as Number).toInt())
    }
}
