/*
 * Keeps the map fragment's fence list and fence overlay in step with the flow.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.fence.Fence

internal suspend fun collectFenceFlow(
    owner: LifecycleOwner,
    flow: Flow<List<Fence>>,
    fragment: MapSmartFragment
) {
    // Collection stops below STARTED and restarts from scratch when the owner returns to it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FenceCollector(fragment))
    }
}
