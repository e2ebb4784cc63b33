package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Extension function to observe land marks toggle and update map.
 */
suspend fun LifecycleOwner.bindViewModelBindTo6(
    flow: Flow<Boolean>,
    fragment: MapSmartFragment
) {
    // Cancelled when stopped and re-collected when started again; this call only returns once
    // destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { show ->
            fragment.showLandmarks(show)
        }
    }
}
