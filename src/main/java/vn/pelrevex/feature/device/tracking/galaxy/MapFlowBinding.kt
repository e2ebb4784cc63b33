package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until this owner's lifecycle is destroyed, re-launching [collectMapFlow] each
 * time the owner is started. See [collectMapFlow] for the actual per-flow collection logic.
 */
suspend fun LifecycleOwner.bindMapFlow(flows: Flow<*>, fragment: DeviceTrackingFragment) {
    // Each stop cancels the collection and each new start re-runs collectMapFlow from scratch, so
    // it must tolerate repeated runs.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMapFlow(flows, fragment)
    }
}
