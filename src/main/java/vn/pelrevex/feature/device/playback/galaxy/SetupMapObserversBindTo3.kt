/*
 * Collects the flow only while the owner is at least STARTED and discards every value, starting a
 * new collection each time the owner returns to STARTED.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun DevicePlaybackFragment.setupMapObserversBindTo3(owner: LifecycleOwner, flow: Flow<Any?>) {
	owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { } }
}
