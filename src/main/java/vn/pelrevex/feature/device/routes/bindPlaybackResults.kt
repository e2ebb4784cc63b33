/*
 * Delivers playback results to the fragment only while the owner is started, so none arrive while
 * it is stopped.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.playback.PlaybackResult

internal suspend fun bindPlaybackResults(
    owner: LifecycleOwner,
    flow: Flow<PlaybackResult?>,
    fragment: DeviceHistoryRoutesFragment,
) {
    // Each start launches a fresh collection, which is cancelled again on stop.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPlaybackResults(flow, fragment)
    }
}
