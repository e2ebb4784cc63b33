/*
 * Collects the Int flow, passing each value to the fragment's snackbar display through a
 * SnackbarCollector.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow

class SnackbarCollectBlock(
    private val flow: Flow<Int>,
    private val fragment: DevicePlaybackAdvancedFragment
) {
    suspend fun collect() {
        flow.collect(SnackbarCollector(fragment))
    }
}
