package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspending helper to collect a flow within a Lifecycle.State.STARTED scope.
 */
internal suspend fun <T> collectOwnerFlow3(
    owner: LifecycleOwner,
    flow: Flow<T>,
    fragment: MapSmartFragment
) {
    // Collection is cancelled below STARTED and restarts with a new collector each time STARTED
    // returns.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FragmentCollector3(fragment))
    }
}
