/*
 * Passes each PlaybackResult to the fragment's handlePlaybackResult and drops null emissions, so
 * the handler never receives null.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.playback.PlaybackResult

internal class PlaybackResultCollector(private val fragment: DevicePlaybackFragment) :
		FlowCollector<PlaybackResult?> {
	override suspend fun emit(result: PlaybackResult?) { if (result != null) fragment.handlePlaybackResult(result) }
}
