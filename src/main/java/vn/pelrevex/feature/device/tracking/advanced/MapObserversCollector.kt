package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Ties collection of the map flow to the owner's lifecycle. collect() suspends until the owner is
 * destroyed.
 */
class MapObserversCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: DeviceTrackingAdvancedFragment,
) {
    // Runs the collect block each time the owner reaches STARTED and cancels it when it drops below.
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, MapObserversCollectBlock(flow, fragment))
    }
}
