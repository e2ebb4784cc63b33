/*
 * Hands each emitted String to the Toaster's display, making one call per value, without filtering
 * out blanks or duplicates.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class ToastMessageCollector(
    private val toaster: Toaster
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
