/*
 * Each time the owner reaches STARTED, runs bindViewModelBindTo4Block with the flow and fragment,
 * and cancels it when the owner stops.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindViewModelBindTo4(owner: LifecycleOwner, flow: Flow<*>, fragment: DeviceHistoryRoutesFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    bindViewModelBindTo4Block(flow, fragment)
}
