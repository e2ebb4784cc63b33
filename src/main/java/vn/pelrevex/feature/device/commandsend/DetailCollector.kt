/*
 * Builds a collector that stores each non-null device detail on the fragment and then reloads its
 * command list.
 */
package vn.pelrevex.feature.device.commandsend

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.DeviceDetail

internal fun detailCollector(fragment: CommandSendFragment) = FlowCollector<DeviceDetail?> {
    // Null emissions are skipped, so the previous detail and list stay as they are.
    it?.let {
        fragment.deviceDetail = it
        fragment.loadCommandList()
    }
}
