/*
 * Hands each emitted list to the fragment's action adapter as that adapter's new content.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.models.action.DeviceActionType

internal class BindTo10ListCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        // Generics are erased at runtime, so the cast does not check each element.
        fragment.actionAdapter.submitList(value as List<DeviceActionType>)
    }
}
