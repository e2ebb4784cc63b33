/*
 * Hands each collected string to the Toaster's display, so every emission becomes one display
 * call.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

internal class StringToastCollector(
    private val toaster: Toaster,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
