/*
 * Forwards each emitted loading flag to the fragment's showLoading, one call per value.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val fragment: LoginZ24Fragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
