/*
 * Passes each emitted string to the Toaster's display, making one display call per flow value.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

internal class ToastCollector(
    private val toaster: Toaster
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
