/*
 * Feeds each flow value to the fragment's loading indicator, collecting only while the owner is at
 * least started.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.collectLoading(
    flow: Flow<T>,
    fragment: MapCommonFragment
) {
    // Collection stops below STARTED, begins again on return, and this call suspends until the
    // owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingCollector(fragment))
    }
}
