/*
 * Collects addresses only while the owner is STARTED or RESUMED, restarting collection each time
 * STARTED is reached again and suspending until the owner is destroyed.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversAddressLifecycle(owner: LifecycleOwner, flow: Flow<String>, fragment: DevicePlaybackAdvancedFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { setupMapObserversAddressBlock(flow, fragment) }
