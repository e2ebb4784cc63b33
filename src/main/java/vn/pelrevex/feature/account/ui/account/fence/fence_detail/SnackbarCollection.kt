/*
 * Sends an Int flow to a SnackbarCollector; collectFlow suspends until the flow completes or its
 * coroutine is cancelled.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow

internal class SnackbarCollection(
    private val flow: Flow<Int>,
    private val fragment: FenceDetailFragment
) {
    suspend fun collectFlow() {
        flow.collect(SnackbarCollector(fragment))
    }
}
