/*
 * Collects results through a collector that skips nulls, suspending until the flow completes.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.playback.PlaybackResult

internal suspend fun collectPlaybackResults(
    flow: Flow<PlaybackResult?>,
    fragment: DeviceHistoryRoutesFragment,
) {
    flow.collect(PlaybackResultCollector(fragment))
}
