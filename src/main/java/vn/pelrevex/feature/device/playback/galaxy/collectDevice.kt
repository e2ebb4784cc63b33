/*
 * Copies each emitted device into the fragment, suspending until the flow ends.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.device.Device

suspend fun Flow<Device?>.collectDevice(fragment: DevicePlaybackFragment) {
    collect(DeviceCollector(fragment))
}
