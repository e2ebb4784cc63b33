/*
 * Applies each traffic flag to the traffic icon first, then to the fragment's map traffic UI.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

class TrafficCollector(
    private val fragment: DeviceTrackingAdvancedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.mapLayerView.toggleTrafficIcon(value)
        fragment.updateMapTrafficUI(value)
    }
}
