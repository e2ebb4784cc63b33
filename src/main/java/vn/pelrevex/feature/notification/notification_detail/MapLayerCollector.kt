/*
 * For each emitted layer value, updates the map layer view's icon first, then the fragment's map
 * layer UI.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

class MapLayerCollector(private val fragment: NotificationDetailFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.mapLayerView.toggleLayerIcon(value)
        fragment.updateMapLayerUI(value)
    }
}
