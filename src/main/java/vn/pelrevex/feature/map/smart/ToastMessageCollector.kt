/*
 * A flow collector that hands every emitted Int to the fragment's displayToastMessage, in emission
 * order.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val fragment: MapSmartFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToastMessage(value)
    }
}
