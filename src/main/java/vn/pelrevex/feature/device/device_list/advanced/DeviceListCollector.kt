package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

/**
 * Collector for device list updates: each emitted list goes to the fragment whole.
 */
class DeviceListCollector(
    private val fragment: DeviceListAdvancedFragment
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        fragment.handleDeviceList(value as List<Device>?)
    }
}

internal suspend fun Flow<*>.collectDeviceListFlow(fragment: DeviceListAdvancedFragment) =
    collect(DeviceListCollector(fragment))
