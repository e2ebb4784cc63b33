/*
 * Shows each emitted string through the given Toaster, one display call per value.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

internal class ToastTextCollector(
    private val toaster: Toaster
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
