/*
 * Runs collectPlaybackSetting for this fragment each time the owner reaches STARTED and cancels it
 * when the owner drops below that state. The call itself suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.device.playback.PlaybackSetting

internal suspend fun DevicePlaybackFragment.setupPlaybackSettingFlow(owner: LifecycleOwner,
		flow: Flow<PlaybackSetting>) {
	owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectPlaybackSetting(flow, this@setupPlaybackSettingFlow) }
}
