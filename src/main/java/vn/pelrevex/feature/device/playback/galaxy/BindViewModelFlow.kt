/*
 * Hands view-model state collection to the fragment, scoped to the owner's lifecycle.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collect [flow] on STARTED lifecycle. */
internal suspend fun bindViewModelFlow(
    owner: androidx.lifecycle.LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<DevicePlaybackViewModel.State>,
    fragment: DevicePlaybackFragment
) {
    // Suspends until the owner is destroyed; dropping below STARTED cancels the collection, and
    // reaching STARTED again restarts it from scratch.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.collectViewModelFlow(flow)
    }
}
