/*
 * Runs collectFlowBlock7 on the flow only while the owner's lifecycle is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceTrackingAdvancedFragment.bindFlowWhenStarted7(owner: LifecycleOwner, flow: Flow<Any?>) {
    // Stopping cancels collection, and each later start begins it afresh.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlowBlock7(flow)
    }
}
