/*
 * Hands every collected playback setting to the fragment's handler unfiltered, in the order the
 * flow emits them.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal class PlaybackSettingCollector(
    private val fragment: DeviceHistoryRoutesFragment,
) : FlowCollector<PlaybackSetting> {
    override suspend fun emit(value: PlaybackSetting) {
        fragment.handlePlaybackSetting(value)
    }
}
