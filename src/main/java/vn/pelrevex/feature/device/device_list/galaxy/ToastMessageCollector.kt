package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

/** Collector that routes emitted strings to a [Toaster]. */
internal class ToastMessageCollector(
    private val toaster: Toaster,
) : FlowCollector<String> {
    /**
     * Runs in the collecting coroutine, so each message is shown before the next one is taken from
     * the flow.
     */
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
