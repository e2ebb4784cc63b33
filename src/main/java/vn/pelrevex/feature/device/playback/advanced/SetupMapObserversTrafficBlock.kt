/*
 * Feeds every traffic on/off value to a collector bound to the fragment until the flow ends or is
 * cancelled.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversTrafficBlock(flow: Flow<Boolean>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect(SetupMapObserversTrafficCollector(fragment))
