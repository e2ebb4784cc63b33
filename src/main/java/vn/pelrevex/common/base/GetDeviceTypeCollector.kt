/*
 * Takes the first device type from the response content, records it in DeviceTypeHelper and emits
 * it to the view model. A null or empty response emits nothing.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse

class GetDeviceTypeCollector(private val model: CommonViewModel) : FlowCollector<DeviceTypeResponse?> {
    override suspend fun emit(value: DeviceTypeResponse?) {
        val type: DeviceType? = value?.result?.content?.firstOrNull()
        if (type != null) {
            DeviceTypeHelper.append(type)
            model._deviceType.emit(type)
        }
    }

}
