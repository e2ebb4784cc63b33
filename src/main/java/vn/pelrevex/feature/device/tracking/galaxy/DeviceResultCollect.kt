/*
 * Hands every device, or null, from the flow to the fragment's device-result handler.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.device.Device

suspend fun Flow<Device?>.collectDeviceResult(fragment: DeviceTrackingFragment) {
    this.collect(DeviceResultCollector(fragment))
}
