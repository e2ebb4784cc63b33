/*
 * Feeds device status emissions into the fragment's filter through collectStatusFlow, but only
 * while the lifecycle owner is STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.device.DeviceStatus

/**
 * Bind status flow to the lifecycle scope with repeatOnLifecycle(STARTED)
 */
internal suspend fun bindStatusFlowToStarted(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<DeviceStatus>,
    fragment: DeviceListAdvancedFragment
) {
    // Each return to STARTED begins a fresh collection of the flow, and stopping cancels it.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectStatusFlow(fragment)
    }
}
