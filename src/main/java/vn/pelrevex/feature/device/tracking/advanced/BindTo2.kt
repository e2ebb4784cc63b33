/*
 * Passes each integer from the flow to the fragment's toast method, collecting only while the
 * owner is at least started.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun LifecycleOwner.bindTo2(
    flow: Flow<Int>,
    fragment: DeviceTrackingAdvancedFragment,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(BindTo2IntCollector(fragment))
    }
}
