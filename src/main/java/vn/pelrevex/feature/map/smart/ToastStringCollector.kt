/*
 * A flow collector that shows every emitted String through the Toaster; each emit finishes once
 * display returns.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class ToastStringCollector(
    private val toaster: Toaster,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
