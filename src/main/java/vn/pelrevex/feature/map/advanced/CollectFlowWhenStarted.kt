/*
 * Collects the nullable Int flow through FragmentFlowCollector only while the owner is STARTED,
 * and suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectFlowWhenStarted(owner: LifecycleOwner, flow: Flow<Int?>, fragment: MapAdvancedFragment) {
    // Collection restarts from the beginning of the flow each time the owner re-enters STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FragmentFlowCollector(fragment))
    }
}
