package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

/**
 * Bộ thu hiển thị toast cho message từ ViewModel.
 */
internal class ToastCollector<T>(
    private val toaster: Toaster
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Strings. Any other type throws ClassCastException and ends the
        // collection.
        toaster.display(value as String)
    }
}
