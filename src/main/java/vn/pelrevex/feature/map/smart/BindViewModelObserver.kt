/*
 * Feeds each value of a flow to a BindViewModelCollector for the fragment, but only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observer for view model flow
 */
class BindViewModelObserver<T>(
    private val owner: LifecycleOwner,
    private val flow: Flow<T>,
    private val fragment: MapSmartFragment
) {
    suspend fun observe() {
        // Collection is cancelled when the owner drops below STARTED and restarted when it
        // returns; the call suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(BindViewModelCollector(fragment))
        }
    }
}
