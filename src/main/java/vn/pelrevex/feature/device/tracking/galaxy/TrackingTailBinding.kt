/*
 * Feeds each tail list from the flow into the fragment's tail handler.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the tail while the owner is at least STARTED.
suspend fun CoroutineScope.bindTrackingTail(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<List<*>>,
    fragment: DeviceTrackingFragment
) {
    // Collection is cancelled whenever the owner drops below STARTED and restarts on each return;
    // the call suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(TrackingTailCollector(fragment))
    }
}
