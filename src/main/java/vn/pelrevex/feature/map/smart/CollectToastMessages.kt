/*
 * Passes each Int from the flow to the fragment's displayToastMessage, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectToastMessages(
    flow: Flow<Int>,
    fragment: MapSmartFragment,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastMessageCollector(fragment))
    }
}
