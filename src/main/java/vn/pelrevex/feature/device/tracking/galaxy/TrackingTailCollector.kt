/*
 * Passes each emitted value, cast to a list, to the fragment's tail handler.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector

class TrackingTailCollector<T>(private val fragment: DeviceTrackingFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.handleTrackingTail(value as List<Nothing>)
    }
}
