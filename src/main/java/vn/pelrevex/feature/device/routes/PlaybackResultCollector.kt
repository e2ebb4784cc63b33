/*
 * Passes each collected playback result to the fragment's handler.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.playback.PlaybackResult

internal class PlaybackResultCollector(
    private val fragment: DeviceHistoryRoutesFragment,
) : FlowCollector<PlaybackResult?> {
    override suspend fun emit(value: PlaybackResult?) {
        // Null emissions are dropped here, so the fragment only ever receives actual results.
        if (value == null) return
        fragment.handlePlaybackResult(value)
    }
}
