/*
 * Sends each string from a collected flow to the toaster, one display call per emission.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class BindTo1ToastCollector(
    private val toaster: Toaster,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
