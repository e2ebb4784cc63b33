package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for map traffic flow
 */
class MapTrafficObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: MapSmartFragment
) {
    /**
     * While the owner is at least STARTED, collects the traffic on/off flag and applies each value
     * to the fragment: the layer view's traffic icon is toggled first, then updateMapTrafficUI
     * runs with the same flag.
     */
    suspend fun observe() {
        // Collection stops below STARTED and resubscribes on return, so observe suspends until the
        // owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    fragment.binding.mapLayerView.toggleTrafficIcon(value)
                    fragment.updateMapTrafficUI(value)
                }
            })
        }
    }
}
