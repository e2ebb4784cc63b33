/*
 * Runs bindViewModelBlock on the flow while the owner is at least STARTED, cancelling it when the
 * owner drops below STARTED and restarting it on return.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindViewModelLifecycle(owner: LifecycleOwner, flow: Flow<Unit>, fragment: DevicePlaybackAdvancedFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { bindViewModelBlock(flow, fragment) }
