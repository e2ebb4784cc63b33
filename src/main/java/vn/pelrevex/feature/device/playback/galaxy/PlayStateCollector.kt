/*
 * Passes each Boolean the flow emits straight to the fragment's handlePlayState, one call per
 * value.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

internal class PlayStateCollector(private val fragment: DevicePlaybackFragment) : FlowCollector<Boolean> {
	override suspend fun emit(isPlaying: Boolean) { fragment.handlePlayState(isPlaying) }
}
