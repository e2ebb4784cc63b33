/*
 * Forwards each list emitted by a flow to the fragment's handleDeviceList, casting it to a list of
 * Device.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

/**
 * Collector for device list updates
 */
class DeviceListCollector(
    private val fragment: MapSmartFragment
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        fragment.handleDeviceList(value as List<Device>)
    }
}
