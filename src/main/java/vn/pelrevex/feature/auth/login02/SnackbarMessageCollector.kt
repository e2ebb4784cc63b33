/*
 * Shows each collected integer as a fragment snackbar, always passing the constant 2000 as the
 * second argument.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarMessageCollector(
    private val fragment: LoginTwoFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value, 2000)
    }
}
