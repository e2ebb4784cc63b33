/*
 * Passes each emitted Boolean to showNameMarkers, collecting only while the owner is at least
 * STARTED.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MapCommonFragment.bindViewModelBindTo6(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<Boolean>, fragment: MapCommonFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { enabled ->
            showNameMarkers(enabled)
        }
    }
}
