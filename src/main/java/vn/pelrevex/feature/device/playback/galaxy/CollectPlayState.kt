/*
 * Feeds every boolean from flow to a PlayStateCollector made for fragment.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

internal suspend fun collectPlayState(flow: Flow<Boolean>, fragment: DevicePlaybackFragment) {
	flow.collect(PlayStateCollector(fragment))
}
