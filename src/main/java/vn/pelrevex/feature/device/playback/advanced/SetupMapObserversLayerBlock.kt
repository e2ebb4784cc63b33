/*
 * Feeds every emitted layer id to a collector bound to the fragment until the flow ends or is
 * cancelled.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversLayerBlock(flow: Flow<Int>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect(SetupMapObserversLayerCollector(fragment))
