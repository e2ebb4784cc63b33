/*
 * Passes each emitted Boolean straight to the fragment's showLoading, without filtering out
 * repeated values.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val fragment: FenceDetailFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
