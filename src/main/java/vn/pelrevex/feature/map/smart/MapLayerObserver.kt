/*
 * While the owner is at least STARTED, collects the Int layer value and applies each one to the
 * fragment: the layer view's icon is toggled first, then updateMapLayerUI runs with the same
 * value. observe suspends, so it must be launched from a coroutine.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for map layer flow
 */
class MapLayerObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: MapSmartFragment
) {
    suspend fun observe() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    fragment.binding.mapLayerView.toggleLayerIcon(value)
                    fragment.updateMapLayerUI(value)
                }
            })
        }
    }
}
