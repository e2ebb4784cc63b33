/*
 * Collects a boolean flow into SetupMapObserversTrafficCollector, suspending until the flow
 * completes or is cancelled.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.Flow

suspend fun setupMapObserversBindTo2Block(flow: Flow<Boolean>, fragment: DeviceHistoryRoutesFragment) {
    flow.collect(
            SetupMapObserversTrafficCollector(fragment),
        )
}
