package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.FlowCollector

/** Collects integer messages to display as a snackbar in the host fragment. */
internal class SnackbarMessageCollector(
    private val fragment: DeviceListGalaxyFragment,
) : FlowCollector<Number> {
    /**
     * `toInt()` truncates fractions (2.9 becomes 2) and keeps only the low 32 bits of wider
     * integers.
     */
    override suspend fun emit(value: Number) {
        fragment.displaySnackbarMessage(value.toInt())
    }
}
