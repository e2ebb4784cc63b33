/*
 * Casts each emitted value to Boolean for fragment.showNameMarkers; a value of any other type
 * throws ClassCastException.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

class NameMarkersCollector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.showNameMarkers(value as Boolean)
    }
}
