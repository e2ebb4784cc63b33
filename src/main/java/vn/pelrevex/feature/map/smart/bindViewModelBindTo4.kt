package vn.pelrevex.feature.map.smart

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Extension function to observe the location flow while started and update the map.
 */
suspend fun LifecycleOwner.bindViewModelBindTo4(
    flow: Flow<Location?>,
    fragment: MapSmartFragment
) {
    // Runs only while STARTED, restarting on each return; suspends until the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null locations are forwarded unchanged.
        flow.collect { location ->
            fragment.updateUserLocation(location)
        }
    }
}
