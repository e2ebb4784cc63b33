/*
 * Passes each emitted integer to the fragment's displayToastMessage, one call per emission.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class BindTo2IntCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.displayToastMessage(value)
    }
}
