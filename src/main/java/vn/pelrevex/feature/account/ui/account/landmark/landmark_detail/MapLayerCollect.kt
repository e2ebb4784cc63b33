/*
 * Updates the layer icon and the fragment's map layer UI for each emitted layer value, with no
 * lifecycle gating.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.Flow

internal suspend fun mapLayerCollect(
    flowMapLayer: Flow<Int>,
    fragment: LandmarkDetailFragment,
) {
    flowMapLayer.collect { layer ->
        fragment.binding.mapLayerView.toggleLayerIcon(layer)
        fragment.updateMapLayerUI(layer)
    }
}
