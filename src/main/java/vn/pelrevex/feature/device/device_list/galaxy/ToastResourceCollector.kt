package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.FlowCollector

/** Collects integer messages and shows them as toasts in the host fragment. */
internal class ToastResourceCollector(
    private val fragment: DeviceListGalaxyFragment,
) : FlowCollector<Number> {
    /**
     * `toInt()` truncates fractions and narrows wider integers to their low 32 bits.
     */
    override suspend fun emit(value: Number) {
        fragment.displayToast(value.toInt())
    }
}
