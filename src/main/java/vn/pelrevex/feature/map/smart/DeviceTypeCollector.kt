package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.devicetype.DeviceType

/**
 * FlowCollector for device type. Checks command visibility when device type is emitted.
 */
internal class DeviceTypeCollector<T>(
    private val fragment: MapSmartFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val deviceType = value as DeviceType?
        if (deviceType != null) {
            // A null device type is skipped, leaving command visibility as it was last set.
            fragment.checkCommandsVisible(deviceType.id, deviceType)
        }
    }
}
