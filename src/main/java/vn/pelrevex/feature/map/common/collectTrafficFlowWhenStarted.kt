/*
 * While the owner is at least STARTED, each emitted traffic flag first switches the layer view's
 * traffic icon and then updates the fragment's traffic UI.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectTrafficFlowWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: MapCommonFragment
) {
    // Cancelled on stop, restarted on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { enabled ->
            fragment.binding.mapLayerView.toggleTrafficIcon(enabled)
            fragment.updateMapTrafficUI(enabled)
        }
    }
}
