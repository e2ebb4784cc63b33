/*
 * Runs block on each flow value while the owner is STARTED, restarting collection each time it
 * becomes STARTED again.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.StartedFlowCollector(flow: Flow<T>, block: (T) -> Unit) = this.repeatOnLifecycle(
    Lifecycle.State.STARTED) {
    flow.collect {
        block(it)
    }
}
