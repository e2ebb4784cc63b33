/*
 * Sends each Int code from the flow to the fragment's displayToast, but only while the owner is
 * started.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectToastCodes(flow: Flow<Int>, fragment: DeviceListBasicFragment) {
    // Each stop cancels collection, and the next start collects again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.displayToast(it) }
    }
}
