/*
 * While the owner is at least STARTED, sends each map layer number from the flow to
 * SetupMapObserversLayerCollector, and stops collecting when the owner stops.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversBindTo1(owner: LifecycleOwner, flow: Flow<Int>, fragment: DeviceHistoryRoutesFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(SetupMapObserversLayerCollector(fragment))
}
