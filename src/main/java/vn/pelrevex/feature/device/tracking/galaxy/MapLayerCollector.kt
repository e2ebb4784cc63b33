/*
 * Converts each emitted number to an Int layer, so 2.7 becomes 2, then updates the layer icon and
 * the layer UI.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector

class MapLayerCollector <T>(private val fragment: DeviceTrackingFragment) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        val layer = (value as Number).toInt()
        fragment.binding.mapLayerView.toggleLayerIcon(layer)
        fragment.updateMapLayerUI(layer)
    }
}
