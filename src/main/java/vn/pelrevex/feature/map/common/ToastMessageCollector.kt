/*
 * Collector that narrows each numeric value to an Int and passes it to the fragment as a toast
 * message.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bộ thu mã thông báo toast.
 */
internal class ToastMessageCollector<T>(
    private val fragment: MapCommonFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any Number is accepted, so 2L and 2.7 both become 2, while a non-number throws.
        fragment.displayToastMessage((value as Number).toInt())
    }
}
