/*
 * Feeds playback settings to the fragment only while the owner is at least in the started state.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal suspend fun bindPlaybackSettings(
    owner: LifecycleOwner,
    flow: Flow<PlaybackSetting>,
    fragment: DeviceHistoryRoutesFragment,
) {
    // The block is cancelled on stop and relaunched on start; this call returns once the owner is
    // destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPlaybackSettings(flow, fragment)
    }
}
