/*
 * Passes each PlaybackSetting emitted by a flow to handlePlaybackSetting, limited to the owner's
 * started state.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.feature.device.playback.PlaybackSetting

/**
 * Because repeatOnLifecycle relaunches the block, a cold flow is collected again from its start
 * after every stop and restart.
 */
internal suspend fun DevicePlaybackAdvancedFragment.setupMapObserversBindTo6(owner: LifecycleOwner, flow: Flow<PlaybackSetting>) = owner.repeatOnLifecycle(
    Lifecycle.State.STARTED) { flow.collect { setting -> handlePlaybackSetting(setting) } }
