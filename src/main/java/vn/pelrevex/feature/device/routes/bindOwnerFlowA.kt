/*
 * Collects the flow for the fragment only while the owner is at least started.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> bindOwnerFlowA(
    owner: LifecycleOwner,
    flow: Flow<T>,
    fragment: DeviceHistoryRoutesFragment,
) {
    // Suspends until the owner is destroyed, restarting collection on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectOwnerFlowA(flow, fragment)
    }
}
