/*
 * Collects playback settings, passing each to the fragment, suspending until the flow completes or
 * is cancelled.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal suspend fun collectPlaybackSettings(
    flow: Flow<PlaybackSetting>,
    fragment: DeviceHistoryRoutesFragment,
) {
    flow.collect(PlaybackSettingCollector(fragment))
}
