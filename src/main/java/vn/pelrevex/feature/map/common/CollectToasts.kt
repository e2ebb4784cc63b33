/*
 * Shows each flow value as a toast through the given toaster, collecting only while the owner is
 * at least started.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun <T> LifecycleOwner.collectToasts(flow: Flow<T>, toaster: Toaster) {
    // Collection is cancelled below STARTED, begins again on return, and the call suspends until
    // destroy.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastCollector(toaster))
    }
}
