/*
 * Pushes each address string emitted by a collected flow into the fragment's bottom sheet.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

class BindViewModelBindTo8Collector(private val fragment: MapSmartFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.binding.bottomSheet.updateAddress(value)
        }
    }
