/*
 * Collects any flow while the owner is at least STARTED, handing each value to a collector
 * obtained from the fragment's BindTo4Collector.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun <T> LifecycleOwner.collectWhileStarted(
    flow: Flow<T>, fragment: DeviceListGalaxyFragment
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new collector instance is created on every restart of the block.
        flow.collect(fragment.BindTo4Collector())
    }
}
