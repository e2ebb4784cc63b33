/*
 * Passes each tracking list straight to the fragment's tail handler while the owner is started.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindToLifecycleAlt(owner: LifecycleOwner, trackingFlow: Flow<List<LiveLocationItemUi>>, fragment: MapSmartFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new collection begins after every stop and restart.
        trackingFlow.collect { items ->
            fragment.handleTrackingTail(items)
        }
    }
}
