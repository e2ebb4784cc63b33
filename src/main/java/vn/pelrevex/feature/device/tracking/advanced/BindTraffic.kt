/*
 * Pushes traffic flags into a TrafficCollector while the owner is STARTED; each return to STARTED
 * begins a new collect of the flow.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindTraffic(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: DeviceTrackingAdvancedFragment
) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(TrafficCollector(fragment))
    }
