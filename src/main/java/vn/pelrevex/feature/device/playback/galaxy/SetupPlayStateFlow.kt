/*
 * While the owner is at least STARTED, runs collectPlayState on the Boolean flow for this
 * fragment, cancelling it on stop and starting it again on each restart.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun DevicePlaybackFragment.setupPlayStateFlow(owner: LifecycleOwner, flow: Flow<Boolean>) {
	owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectPlayState(flow, this@setupPlayStateFlow) }
}
