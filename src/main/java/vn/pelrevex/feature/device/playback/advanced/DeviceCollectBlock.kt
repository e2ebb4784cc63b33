/*
 * Collects the device flow into a DeviceCollector bound to the fragment, suspending until the flow
 * ends or is cancelled.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.Device

class DeviceCollectBlock(
    private val flow: Flow<Device?>,
    private val fragment: DevicePlaybackAdvancedFragment
) {
    suspend fun collect() {
        flow.collect(DeviceCollector(fragment))
    }
}
