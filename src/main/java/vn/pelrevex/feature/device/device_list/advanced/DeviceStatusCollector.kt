/*
 * Applies each emitted device status to the fragment by recording it as the selected filter,
 * refreshing the filter UI, then refiltering the device list.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus

/**
 * Flow collector for device status
 */
internal class DeviceStatusCollector(
    private val fragment: DeviceListAdvancedFragment
) : FlowCollector<DeviceStatus> {
    /**
     * Runs on the collecting coroutine, so each status is fully applied before the next emission
     * is handled.
     */
    override suspend fun emit(status: DeviceStatus) {
        LogHelper.logDebug(
            fragment.javaClass,
            "filter: status: $status"
        )
        fragment.statusFilter.updateSelectedFilterStatus(status)
        fragment.updateFilterUI()
        fragment.performFilteringDeviceList()
    }
}
