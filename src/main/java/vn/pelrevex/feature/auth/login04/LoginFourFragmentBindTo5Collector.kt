/*
 * Forwards each emitted value to displayUiValidInput; a value that is not a Boolean throws
 * ClassCastException.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.FlowCollector

internal class LoginFourFragmentBindTo5Collector<T>(private val fragment: LoginFourFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        fragment.displayUiValidInput(value as Boolean)
    }
}
