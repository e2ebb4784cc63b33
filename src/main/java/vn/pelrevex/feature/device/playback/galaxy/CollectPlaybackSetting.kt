/*
 * Suspends to collect the playback-setting flow, handing each emitted setting to a
 * PlaybackSettingCollector for the fragment.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal suspend fun collectPlaybackSetting(flow: Flow<PlaybackSetting>, fragment: DevicePlaybackFragment) {
	flow.collect(PlaybackSettingCollector(fragment))
}
