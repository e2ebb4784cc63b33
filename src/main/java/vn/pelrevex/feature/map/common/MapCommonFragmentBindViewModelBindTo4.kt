/*
 * Shows a toast for each Int the flow emits, collecting only while the owner is at least STARTED,
 * so a stopped screen shows nothing.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MapCommonFragment.bindViewModelBindTo4(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<Int>, fragment: MapCommonFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow
            .collect { resId ->
                displayToastMessage(resId)
            }
    }
}
