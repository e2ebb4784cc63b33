/*
 * Pushes each emitted address string straight into the fragment's bottom sheet as it arrives.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class AddressCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.bottomSheet.updateAddress(value)
    }
}
