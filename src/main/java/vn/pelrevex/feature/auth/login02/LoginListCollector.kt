/*
 * Hands each emitted list to the fragment's login-list handler.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class LoginListCollector(
    private val fragment: LoginTwoFragment
) : FlowCollector<List<*>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<*>) {
        // Because of type erasure, this cast checks only that the value is a List, and its
        // elements stay unverified.
        fragment.handleLoginListResult(value as List<Nothing>)
    }
}
