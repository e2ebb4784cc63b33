/*
 * Forwards each group list from the flow to the fragment's handleGroupList, but only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

private suspend fun LifecycleOwner.collectGroupListWhileStarted(
    flow: Flow<List<DeviceGroup>>, fragment: DeviceListGalaxyFragment) {
    // Each return to STARTED starts a fresh collection of the flow, cancelling the previous one on
    // stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.handleGroupList(it)
        }
    }
}
