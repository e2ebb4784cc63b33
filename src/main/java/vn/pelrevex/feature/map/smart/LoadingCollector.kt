/*
 * A flow collector that passes every emitted Boolean straight to the fragment's showLoading.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val fragment: MapSmartFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
