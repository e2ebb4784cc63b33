/*
 * Flow collector sending emitted strings to the Toaster's display method rather than a fragment.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

class ToastMessageCollector(private val toaster: Toaster) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
