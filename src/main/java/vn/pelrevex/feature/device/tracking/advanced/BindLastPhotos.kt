/*
 * Passes last-photo lists to the bottom sheet through collectLastPhotos, only while the owner is
 * at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceTrackingAdvancedFragment.bindLastPhotos(owner: LifecycleOwner, flow: Flow<Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectLastPhotos(flow)
    }
}
