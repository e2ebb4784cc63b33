/*
 * Hands each emitted list of map points to the fragment's tracking-tail handler while the owner is
 * at least started.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.collectTrackingTail(
    flow: Flow<T>,
    fragment: MapCommonFragment
) {
    // The call suspends until the owner is destroyed, so the caller's coroutine stays busy.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(TrackingTailCollector(fragment))
    }
}
