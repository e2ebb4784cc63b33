/*
 * Runs collectBindTo3 on the given flow, with this fragment as the second argument, only while the
 * owner is at least started.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The block starts when the owner reaches STARTED and is cancelled when it falls below that; the
 * call suspends until the owner is destroyed.
 */
internal suspend fun DevicePlaybackAdvancedFragment.setupMapObserversBindTo3(owner: LifecycleOwner, flow: Flow<*>) = owner.repeatOnLifecycle(
    Lifecycle.State.STARTED) { collectBindTo3(flow, this@setupMapObserversBindTo3) }
