/*
 * Runs fragment.collectFlow on the flow only while the owner is at least STARTED, restarting it
 * after each stop.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindFlowWhenStarted(owner: LifecycleOwner, flow: Flow<*>, fragment: MapCommonFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.collectFlow(flow)
    }
}
