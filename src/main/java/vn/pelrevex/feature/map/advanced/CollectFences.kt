/*
 * Collects the Boolean flow only while the owner is at least STARTED, passing each value to the
 * fragment through FencesCollector.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectFences(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: MapAdvancedFragment) {
    // Stopping the owner cancels collection, and collection starts again each time it returns to
    // STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FencesCollector(fragment))
    }
}
