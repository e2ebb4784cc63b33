/*
 * Hands each emitted value to Toaster.display after casting it to String.
 */
package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

/**
 * Flow collector that displays Toaster messages.
 */
internal class StringToasterCollector<T>(
    private val toaster: Toaster
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a String makes this cast throw ClassCastException inside collect.
        toaster.display(value as String)
    }
}
