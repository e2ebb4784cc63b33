package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus

// Applies each emitted status filter to the device list while the owner is at least STARTED.
suspend fun bindViewModelBindTo8(
    owner: LifecycleOwner,
    flow: Flow<DeviceStatus?>,
    fragment: DeviceListBasicFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // repeatOnLifecycle cancels this collection when the owner drops below STARTED and collects
    // afresh on the next start.
    flow.collect { status ->
        LogHelper.logDebug(fragment.javaClass, "filter: status: $status")
        // The selected status is stored before the UI and list are refreshed; a null status is
        // passed on as is.
        fragment.statusFilter.updateSelectedFilterStatus(status)
        fragment.updateFilterUI()
        fragment.performFilteringDeviceList()
    }
}
