/*
 * Hands each emitted integer to the fragment's displaySnackbarMessage, one call per value.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

class SnackbarCollector(
    private val fragment: DeviceHistoryRoutesFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value)
    }

}
