/*
 * Suspends to collect the playback-result flow, handing each emitted value to a
 * PlaybackResultCollector for the fragment.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.playback.PlaybackResult

internal suspend fun collectPlaybackResult(flow: Flow<PlaybackResult?>, fragment: DevicePlaybackFragment) {
	flow.collect(PlaybackResultCollector(fragment))
}
