package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Extension function to observe name markers toggle and update map.
 */
suspend fun LifecycleOwner.bindViewModelBindTo5(
    flow: Flow<Boolean>,
    fragment: MapSmartFragment
) {
    // Collection is cancelled below STARTED and restarted from scratch on return; suspends until
    // destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { show ->
            fragment.showNameMarkers(show)
        }
    }
}
