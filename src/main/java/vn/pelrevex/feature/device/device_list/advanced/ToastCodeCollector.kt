/*
 * Forwards each emitted number, converted to Int, to the fragment's toast display.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class ToastCodeCollector<T>(
    private val fragment: DeviceListAdvancedFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A Double is truncated, so 3.9 becomes 3.
        fragment.displayToast((value as Number).toInt())
    }
}
