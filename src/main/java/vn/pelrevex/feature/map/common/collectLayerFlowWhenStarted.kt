/*
 * While the owner is at least STARTED, each emitted layer type first switches the layer view's
 * icon and then updates the fragment's map layer UI.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectLayerFlowWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: MapCommonFragment
) {
    // Cancelled on stop, restarted on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { layerType ->
            fragment.binding.mapLayerView.toggleLayerIcon(layerType)
            fragment.updateMapLayerUI(layerType)
        }
    }
}
