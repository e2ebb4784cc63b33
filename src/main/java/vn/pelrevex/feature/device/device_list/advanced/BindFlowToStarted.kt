/*
 * Collects a device-list flow for the fragment only while its lifecycle owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Bind a flow to the lifecycle scope with repeatOnLifecycle(STARTED)
 */
internal suspend fun bindFlowToStarted(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DeviceListAdvancedFragment
) {
    // Restarts collection on each return to STARTED and cancels it below that; returns only once
    // the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectDeviceListFlow(fragment)
    }
}
