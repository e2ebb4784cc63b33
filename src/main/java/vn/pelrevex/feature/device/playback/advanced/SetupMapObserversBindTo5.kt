/*
 * Feeds a boolean playing flag from a flow to handlePlayState while the owner is started.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Every emitted value, true or false, is passed on unchanged; collection ends when the owner
 * stops.
 */
internal suspend fun DevicePlaybackAdvancedFragment.setupMapObserversBindTo5(owner: LifecycleOwner, flow: Flow<Boolean>) = owner.repeatOnLifecycle(
    Lifecycle.State.STARTED) { flow.collect { playing -> handlePlayState(playing) } }
