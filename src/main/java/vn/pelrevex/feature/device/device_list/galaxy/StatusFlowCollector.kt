/*
 * Re-filters the fragment's device list on each DeviceStatus the flow emits while the owner is
 * STARTED, logging the status first.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus

suspend fun LifecycleOwner.StatusFlowCollector(flow: Flow<DeviceStatus>, fragment: DeviceListGalaxyFragment) = this.repeatOnLifecycle(
    Lifecycle.State.STARTED) {
    flow.collect { status ->
        LogHelper.logDebug(
            fragment.javaClass,
            "filter: status: $status"
        )

        // The status value is only logged, not passed to performFilteringDeviceList.
        fragment.performFilteringDeviceList()
    }
}
