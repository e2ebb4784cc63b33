/*
 * Stores each emitted nullable device on the routes fragment's device property.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.device.Device

class DeviceCollector(
    private val fragment: DeviceHistoryRoutesFragment
) : FlowCollector<Device?> {

    override suspend fun emit(value: Device?) {
        // A null emission is assigned unchanged.
        fragment.device = value
    }
}
