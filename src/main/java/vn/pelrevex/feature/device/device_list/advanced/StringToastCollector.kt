package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

/** [FlowCollector] that displays string UI messages through a [Toaster]. */
internal class StringToastCollector<T>(
    private val toaster: Toaster,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String, including null, throws here and stops collection.
        toaster.display(value as String)
    }
}
