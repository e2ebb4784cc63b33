/*
 * Collects the command-send flow into a CommandSendCollector for the fragment, only while the
 * owner is at least STARTED, and suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindCommandSend(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: DeviceTrackingAdvancedFragment
) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(CommandSendCollector(fragment))
    }
