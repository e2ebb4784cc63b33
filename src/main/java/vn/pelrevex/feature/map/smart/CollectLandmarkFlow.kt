/*
 * Keeps the map fragment's landmark list and markers in step with the flow.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.landmark.Landmark

internal suspend fun collectLandmarkFlow(
    owner: LifecycleOwner,
    flow: Flow<List<Landmark>>,
    fragment: MapSmartFragment
) {
    // Collection stops below STARTED and restarts from scratch when the owner returns to it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LandmarkCollector(fragment))
    }
}
