/*
 * Collects device details into the fragment, suspending until the flow completes.
 */
package vn.pelrevex.feature.device.commandsend

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.DeviceDetail

suspend fun Flow<DeviceDetail?>.collectDeviceDetail(fragment: CommandSendFragment) {
    this.collect(detailCollector(fragment))
}
