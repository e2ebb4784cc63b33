/*
 * Applies each emitted layer value to the layer icon first, then to the fragment's map layer UI.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

class MapLayerCollector(private val fragment: DeviceTrackingAdvancedFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.mapLayerView.toggleLayerIcon(value)
        fragment.updateMapLayerUI(value)
    }
}
