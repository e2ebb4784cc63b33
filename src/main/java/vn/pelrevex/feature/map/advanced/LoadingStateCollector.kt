/*
 * Forwards each emitted Boolean to the fragment's showLoading, so the flow drives the loading
 * indicator.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: MapAdvancedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
