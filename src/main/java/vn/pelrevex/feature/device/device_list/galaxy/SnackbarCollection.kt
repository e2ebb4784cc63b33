package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects integer messages while the owner is `STARTED` and hands them to
 * [DeviceListGalaxyFragment.displaySnackbarMessage].
 */
internal suspend fun collectSnackbars(
    owner: LifecycleOwner,
    flow: Flow<Number>,
    fragment: DeviceListGalaxyFragment,
) {
    // Suspends until the owner is destroyed. Collection pauses below STARTED and restarts on
    // return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SnackbarMessageCollector(fragment))
    }
}
