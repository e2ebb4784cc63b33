/*
 * Feeds every address string from the flow to a collector bound to the fragment, suspending until
 * the flow completes or is cancelled.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversAddressBlock(flow: Flow<String>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect(SetupMapObserversAddressCollector(fragment))
