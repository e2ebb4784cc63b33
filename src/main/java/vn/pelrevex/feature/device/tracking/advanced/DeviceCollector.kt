/*
 * Forwards every emitted device, null included, straight to the fragment's device handler with no
 * filtering or change.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.device.Device

internal class DeviceCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        fragment.handleDeviceResult(value)
    }
}
