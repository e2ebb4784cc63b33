/*
 * Sends each Boolean from the flow to the fragment's showLoading through a LoadingCollector.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectLoading(
    flow: Flow<Boolean>,
    fragment: MapSmartFragment,
) {
    // Collection stops below STARTED and restarts with a fresh collector on each return to
    // STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingCollector(fragment))
    }
}
