package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow

/**
 * The third map observer of the screen: each traffic on/off value goes to the layer control and
 * the map.
 */
internal suspend fun collectBindTo3(flow: Flow<*>, fragment: DevicePlaybackAdvancedFragment) {
    flow.collect { fragment.handleMapTraffic(it as Boolean) }
}
