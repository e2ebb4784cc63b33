/*
 * Forwards every fence flag to the fragment's showFences while the owner is started.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Extension function to observe fences toggle and update map.
 */
suspend fun LifecycleOwner.bindViewModelBindTo7(
    flow: Flow<Boolean>,
    fragment: MapSmartFragment
) {
    // Collection is cancelled below STARTED and restarts on each return to it.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { show ->
            fragment.showFences(show)
        }
    }
}
