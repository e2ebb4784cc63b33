/*
 * Runs collectPlaybackResult for this fragment each time the owner reaches STARTED and cancels it
 * when the owner drops below that state. The call itself suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.playback.PlaybackResult

internal suspend fun DevicePlaybackFragment.setupPlaybackResultFlow(owner: LifecycleOwner,
		flow: Flow<PlaybackResult?>) {
	owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectPlaybackResult(flow, this@setupPlaybackResultFlow) }
}
