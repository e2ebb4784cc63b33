/*
 * Applies each emitted traffic flag first to the map layer view's traffic icon, then to the
 * fragment's traffic UI.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversTrafficCollector(
    private val fragment: DeviceHistoryRoutesFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        fragment.binding.mapLayerView.toggleTrafficIcon(it)
        fragment.updateMapTrafficUI(it)
    }
}
