/*
 * Shows each flow value in the fragment's address field, treating every value as text.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

class AddressTextCollector<T>(private val fragment: FenceDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String throws ClassCastException here.
        val text = value as String
        // Empty and placeholder addresses keep the current text
        if (text.isNotEmpty() && text != "N/A") {
            fragment.binding.tvAddress.setText(text)
        }
    }
}
