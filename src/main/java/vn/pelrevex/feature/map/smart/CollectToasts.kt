/*
 * Shows each String from the flow through the Toaster while the owner is STARTED; the call
 * suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.collectToasts(
    flow: Flow<String>,
    toaster: Toaster,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastStringCollector(toaster))
    }
}
