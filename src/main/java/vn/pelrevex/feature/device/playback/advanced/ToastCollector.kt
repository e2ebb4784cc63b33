/*
 * Casts each emitted value to String and hands it to the toaster's display, one call per emission.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

class ToastCollector<T>(private val toaster: Toaster) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        toaster.display(value as String)
    }
}
