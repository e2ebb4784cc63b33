/*
 * Mirrors each emitted traffic flag onto the layer view's traffic icon and the fragment's map
 * traffic UI.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversTrafficCollector(
    private val fragment: DevicePlaybackAdvancedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val showTraffic = value
        // Every emission is applied, including repeats of the current value, icon first and then
        // the map UI.
        fragment.binding.mapLayerView.toggleTrafficIcon(showTraffic)
        fragment.updateMapTrafficUI(showTraffic)
    }
}
