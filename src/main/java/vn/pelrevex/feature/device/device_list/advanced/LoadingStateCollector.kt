/*
 * Collects a flow by passing each value to the fragment's loading indicator.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector

/** [FlowCollector] that forwards loading flags to [DeviceListAdvancedFragment.showLoading]. */
internal class LoadingStateCollector<T>(
    private val fragment: DeviceListAdvancedFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be non-null Booleans, or the cast throws.
        fragment.showLoading(value as Boolean)
    }
}
