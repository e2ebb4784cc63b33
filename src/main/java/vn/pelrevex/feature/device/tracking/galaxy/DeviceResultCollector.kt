/*
 * Forwards each emitted value, cast to a nullable Device, to the fragment's result handler.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.device.Device

class DeviceResultCollector<T>(
    private val fragment: DeviceTrackingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.handleDeviceResult(value as Device?)
    }
}
