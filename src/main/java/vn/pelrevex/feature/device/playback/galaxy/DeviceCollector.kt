/*
 * Flow collector that writes each emitted device, including null, straight into the fragment's
 * device property.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.device.Device

class DeviceCollector(private val fragment: DevicePlaybackFragment) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        fragment.device = value
    }
}
