package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** Forwards each loading state to the fragment's showLoading. */
internal suspend fun Flow<Boolean>.collectLoading(fragment: DeviceTrackingFragment) {
    // No lifecycle gating here; suspends until the flow completes or is cancelled.
    collect { fragment.showLoading(it) }
}
