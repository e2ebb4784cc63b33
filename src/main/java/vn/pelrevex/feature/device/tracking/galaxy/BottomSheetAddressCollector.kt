/*
 * Pushes each emitted value, cast to String, into the fragment's bottom sheet as its address.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector

class BottomSheetAddressCollector<T>(
    private val fragment: DeviceTrackingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.binding.bottomSheet.updateAddress(value as String)
    }
}
