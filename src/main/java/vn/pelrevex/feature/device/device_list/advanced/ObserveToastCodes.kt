/*
 * Sends numeric toast codes from the flow to the fragment while the owner is at least started.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeToastCodes(
    flow: Flow<Any?>,
    fragment: DeviceListAdvancedFragment,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Any value that is not a Number makes ToastCodeCollector's cast throw.
        flow.collect(ToastCodeCollector(fragment))
    }
}
