/*
 * Collects the flow while the owner is STARTED, restarting after each stop, and feeds values to a
 * map layer collector.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.bindTo6(flow: Flow<T?>, f: DeviceTrackingFragment) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(MapLayerCollector<T>(f)) }
