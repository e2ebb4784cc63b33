/*
 * Passes each emitted value, cast to Boolean, to fragment.showLandmarks; a non-Boolean or null
 * value throws.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

class LandmarksCollector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.showLandmarks(value as Boolean)
    }
}
