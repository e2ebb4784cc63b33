/*
 * Forwards each emitted address to the fragment's bottom sheet, ignoring placeholder values.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversAddressCollector(
    private val fragment: DevicePlaybackAdvancedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val address = value
        // Empty strings and the literal "N/A" are dropped, so the sheet keeps showing the last
        // usable address.
        if (address.isNotEmpty() && address != "N/A") {
            fragment.binding.bottomSheet.updateAddress(address)
        }
    }
}
