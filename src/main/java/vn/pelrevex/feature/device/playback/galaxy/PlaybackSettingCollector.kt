/*
 * Passes every PlaybackSetting to the fragment's handlePlaybackSetting in emission order, with the
 * flow waiting while each emit runs.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal class PlaybackSettingCollector(private val fragment: DevicePlaybackFragment) : FlowCollector<PlaybackSetting> {
	override suspend fun emit(setting: PlaybackSetting) { fragment.handlePlaybackSetting(setting) }
}
