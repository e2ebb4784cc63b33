/*
 * Passes each emitted message id to the fragment's displayToastMessage for showing.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageIdCollector(
    private val fragment: MapAdvancedFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToastMessage(value)
    }
}
