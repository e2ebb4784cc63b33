/*
 * Shows each emitted resource id as a fragment snackbar, always passing 2000 as the second
 * argument.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarCollector(
    private val fragment: LoginZ24Fragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value, 2000)
    }
}
