/*
 * Collects the string flow, sending each message to the toaster through a ToastCollector until
 * cancelled.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

class ToastCollectBlock(
    private val flow: Flow<String>,
    private val toaster: Toaster
) {
    suspend fun collect() {
        flow.collect(ToastCollector(toaster))
    }
}
