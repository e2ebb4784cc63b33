package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted number as the map layer type, first to the layer icon, then to the
 * fragment.
 */
class MapLayerCollector<T>(private val fragment: FenceDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any Number is accepted, and toInt truncates, so 2.7 gives type 2.
        val type = (value as Number).toInt()
        fragment.binding.mapLayerView.toggleLayerIcon(type)
        fragment.updateMapLayerUI(type)
    }
}
