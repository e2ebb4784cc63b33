/*
 * Casts each emitted value to a Boolean traffic flag and applies it to the traffic icon and the
 * traffic UI.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector

class MapTrafficCollector <T>(private val fragment: DeviceTrackingFragment) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        val on = value as Boolean
        fragment.binding.mapLayerView.toggleTrafficIcon(on)
        fragment.updateMapTrafficUI(on)
    }
}
