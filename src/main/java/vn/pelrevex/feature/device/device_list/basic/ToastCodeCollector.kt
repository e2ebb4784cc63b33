/*
 * Wraps the fragment's displayToast in a FlowCollector, so an Int flow can be collected straight
 * into it.
 */
package vn.pelrevex.feature.device.device_list.basic

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector<Int>` that delegates to [fragment]'s `displayToast`.
 */
private class ToastCodeCollector(private val fragment: DeviceListBasicFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToast(value)
    }
}
