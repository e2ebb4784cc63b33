/*
 * Collects the Boolean flow through NameMarkersCollector while the owner is STARTED, and cancels
 * collection whenever it stops.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectNameMarkers(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: MapAdvancedFragment) {
    // This block runs again on each return to STARTED, so the flow is collected from its start
    // once more.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(NameMarkersCollector(fragment))
    }
}
