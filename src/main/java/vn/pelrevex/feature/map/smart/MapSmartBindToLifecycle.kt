/*
 * Feeds tracking updates to the fragment only while the owner is at least started.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindToLifecycle(owner: LifecycleOwner, trackingFlow: Flow<List<LiveLocationItemUi>>, fragment: MapSmartFragment) {
    // Cancelled on stop, with a new collection begun on each restart.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTrackingFlow(trackingFlow, fragment)
    }
}
