/*
 * Applies each emitted layer number first to the map layer view's icon, then to the fragment's map
 * layer UI.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversLayerCollector(
    private val fragment: DeviceHistoryRoutesFragment,
) : FlowCollector<Int> {
    override suspend fun emit(it: Int) {
        fragment.binding.mapLayerView.toggleLayerIcon(it)
        fragment.updateMapLayerUI(it)
    }
}
