/*
 * Feeds each list from the flow into the fragment's action adapter, collecting only while the
 * owner is at least started.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun LifecycleOwner.bindTo10(
    flow: Flow<List<Any>>,
    fragment: DeviceTrackingAdvancedFragment,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(BindTo10ListCollector(fragment))
    }
}
