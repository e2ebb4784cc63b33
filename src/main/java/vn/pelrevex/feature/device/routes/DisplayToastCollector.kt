/*
 * Shows each string emitted by the flow through the injected Toaster, one display call per value.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

class DisplayToastCollector(
    private val toaster: Toaster
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        toaster.display(value)
    }

}
