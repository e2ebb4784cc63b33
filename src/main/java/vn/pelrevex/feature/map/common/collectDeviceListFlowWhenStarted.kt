/*
 * Passes each emitted device list to the fragment's handleDeviceList, but only while the owner is
 * at least STARTED.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectDeviceListFlowWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<List<DeviceModel>>,
    fragment: MapCommonFragment
) {
    // Collection is cancelled on stop and starts again on each start, and this call suspends until
    // the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { deviceList ->
            fragment.handleDeviceList(deviceList)
        }
    }
}
