/*
 * Passes every collected integer to the fragment's displayToast, making one call per emission.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val fragment: LoginTwoFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToast(value)
    }
}
