/*
 * Collects the flow only while the owner is STARTED, restarting on each return; nulls are dropped
 * before reaching the fragment's state handler.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

suspend fun <T> LifecycleOwner.bindTo4   (flow: Flow<T?>, f: DeviceTrackingFragment) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.filterNotNull().collect { state -> f.handleState(state) } }
