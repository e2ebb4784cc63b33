/*
 * Sends each Boolean from the flow to the fragment's showLoading, but only while the owner is
 * started.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectLoading(flow: Flow<Boolean>, fragment: DeviceListBasicFragment) {
    // The flow is cancelled on stop and collected again on each later start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.showLoading(it) }
    }
}
