/*
 * Feeds loading states to the fragment only while the owner is started.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.bindLoadingStates(owner: LifecycleOwner, fragment: DevicePlaybackFragment) {
    // Collection is cancelled on stop and rerun on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectLoadingStates(fragment)
    }
}
