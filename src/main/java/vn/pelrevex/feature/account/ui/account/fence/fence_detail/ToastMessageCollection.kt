/*
 * Sends a String flow to a ToastMessageCollector built on the given Toaster; collectFlow suspends
 * until the flow completes or its coroutine is cancelled.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal class ToastMessageCollection(
    private val flow: Flow<String>,
    private val toaster: Toaster
) {
    suspend fun collectFlow() {
        flow.collect(ToastMessageCollector(toaster))
    }
}
