/*
 * Passes every collected boolean straight to the fragment's showLoading, making one call per
 * emission.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: LoginTwoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
