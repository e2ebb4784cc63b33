/*
 * Feeds device types to the fragment's command-visibility check.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.devicetype.DeviceType

internal suspend fun collectDeviceTypeFlow(
    flow: Flow<DeviceType?>,
    fragment: MapSmartFragment
) {
    // Runs until the flow ends or is cancelled; null emissions are skipped.
    flow.collect(DeviceTypeCollector(fragment))
}
