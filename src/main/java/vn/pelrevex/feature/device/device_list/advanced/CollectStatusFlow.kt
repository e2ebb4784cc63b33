/*
 * Routes every status the flow emits into one DeviceStatusCollector bound to the fragment.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.device.DeviceStatus

/**
 * Collect status flow emissions
 */
internal suspend fun Flow<DeviceStatus>.collectStatusFlow(fragment: DeviceListAdvancedFragment) {
    collect(DeviceStatusCollector(fragment))
}
