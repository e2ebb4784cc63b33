package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector

/** [FlowCollector] that forwards numeric toast codes to [DeviceListAdvancedFragment.displayToast]. */
internal class ToastCodeCollectorTwo<T>(
    private val fragment: DeviceListAdvancedFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Same conversion as ToastCodeCollector: 3L and 3.7 both display code 3.
        fragment.displayToast((value as Number).toInt())
    }
}
