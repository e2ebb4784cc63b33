/*
 * Feeds the flow into collectFlowBlock8, which pushes today's distance to the bottom sheet, while
 * the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceTrackingAdvancedFragment.bindFlowWhenStarted8(owner: LifecycleOwner, flow: Flow<Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlowBlock8(flow)
    }
}
