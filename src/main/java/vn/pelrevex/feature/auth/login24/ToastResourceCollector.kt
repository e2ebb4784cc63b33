/*
 * Forwards each emitted resource id to the fragment's displayToast, one call per value.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector

internal class ToastResourceCollector(
    private val fragment: LoginZ24Fragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToast(value)
    }
}
