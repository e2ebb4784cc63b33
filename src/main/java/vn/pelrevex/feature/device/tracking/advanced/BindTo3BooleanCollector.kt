/*
 * Passes each emitted flag to the fragment's showLoading, one call per emission, in emission
 * order.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

internal class BindTo3BooleanCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
