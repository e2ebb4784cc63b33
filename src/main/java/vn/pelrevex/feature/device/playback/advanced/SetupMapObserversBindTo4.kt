/*
 * Forwards playback results from a flow to the fragment's handler, but only while the owner's
 * lifecycle is started.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.playback.PlaybackResult

/**
 * Null emissions are dropped, so handlePlaybackResult only ever receives non-null results;
 * collection is cancelled on stop and restarted on the next start.
 */
internal suspend fun DevicePlaybackAdvancedFragment.setupMapObserversBindTo4(owner: LifecycleOwner, flow: Flow<PlaybackResult?>) = owner.repeatOnLifecycle(
    Lifecycle.State.STARTED) { flow.collect { it?.let { result -> handlePlaybackResult(result) } } }
