/*
 * Applies each emitted layer id to the map layer view's icon and to the fragment's map layer UI.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversLayerCollector(
    private val fragment: DevicePlaybackAdvancedFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val layerId = value
        // The icon toggle runs before the fragment's UI update for the same id.
        fragment.binding.mapLayerView.toggleLayerIcon(layerId)
        fragment.updateMapLayerUI(layerId)
    }
}
