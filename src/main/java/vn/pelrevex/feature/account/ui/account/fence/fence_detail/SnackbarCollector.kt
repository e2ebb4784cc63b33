/*
 * Passes each emitted Int unchanged to the fragment's displaySnackbarMessage, making one call per
 * value.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarCollector(
    private val fragment: FenceDetailFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value)
    }
}
