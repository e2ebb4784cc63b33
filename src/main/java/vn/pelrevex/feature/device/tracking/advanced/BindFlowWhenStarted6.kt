/*
 * Runs collectFlowBlock6 on the flow only while the owner's lifecycle is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceTrackingAdvancedFragment.bindFlowWhenStarted6(owner: LifecycleOwner, flow: Flow<Any?>) {
    // Suspends until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlowBlock6(flow)
    }
}
