/*
 * Casts each emitted value to Boolean and passes it to fragment.showFences; a non-Boolean value
 * throws ClassCastException.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

class FencesCollector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.showFences(value as Boolean)
    }
}
