/*
 * Shows each string from the flow as a toast, collecting only while the owner is at least started.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

private suspend fun LifecycleOwner.bindTo1(
    flow: Flow<String>,
    toaster: Toaster,
) {
    // Collection restarts each time the owner returns to STARTED and is cancelled when it drops
    // below that.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(BindTo1ToastCollector(toaster))
    }
}
