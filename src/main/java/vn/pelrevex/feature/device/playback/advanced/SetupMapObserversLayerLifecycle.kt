/*
 * Collects layer ids only while the owner is STARTED or RESUMED, restarting collection each time
 * STARTED is reached again and suspending until the owner is destroyed.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversLayerLifecycle(owner: LifecycleOwner, flow: Flow<Int>, fragment: DevicePlaybackAdvancedFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { setupMapObserversLayerBlock(flow, fragment) }
