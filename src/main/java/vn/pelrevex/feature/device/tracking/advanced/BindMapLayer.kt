/*
 * Pushes map layer values into a MapLayerCollector only while the owner is STARTED, and suspends
 * until the owner is destroyed.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindMapLayer(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: DeviceTrackingAdvancedFragment
) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(MapLayerCollector(fragment))
    }
