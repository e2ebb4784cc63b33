/*
 * Shows each flow string as a toast while the owner is at least started.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.observeStringToasts(
    flow: Flow<Any?>,
    toaster: Toaster,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Values must be non-null Strings, because StringToastCollector casts them.
        flow.collect(StringToastCollector(toaster))
    }
}
