/*
 * Forwards each device list from the flow to the fragment's handleDeviceList, but only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.Device

private suspend fun LifecycleOwner.collectDeviceListWhileStarted(
    flow: Flow<List<Device>>, fragment: DeviceListGalaxyFragment
) {
    // Suspends until the owner is destroyed; collection is cancelled below STARTED and restarted
    // from scratch on return.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.handleDeviceList(it)
        }
    }
}
