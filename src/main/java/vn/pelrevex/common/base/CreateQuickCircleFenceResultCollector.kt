/*
 * Shows a toast for a quick circle fence result: the OK message when both the response and its
 * result are non-null, otherwise the failed message.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.fence.FenceDetailResponse

internal class CreateQuickCircleFenceResultCollector(
    private val model: CommonViewModel
) : FlowCollector<FenceDetailResponse?> {
    override suspend fun emit(value: FenceDetailResponse?) {
        value?.result?.let {
            model._toastMessageId.emit(R.string.common_ok)
        } ?: model._toastMessageId.emit(R.string.common_failed)
    }
}
