package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Observes the loading flag for the galaxy screen while the owner is `STARTED` and forwards
 * emissions to [DeviceListGalaxyFragment.showLoading].
 */
internal suspend fun collectLoading(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: DeviceListGalaxyFragment,
) {
    // Does not return until the owner is destroyed. Collection is cancelled below STARTED and
    // restarted on return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingStateCollector(fragment))
    }
}
