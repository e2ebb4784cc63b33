/*
 * Receives fence values from a flow and drives the fragment's map. A non-null fence is logged and
 * passed to updateUI. A null value makes the fragment look up the device location instead.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.fence.Fence

internal class FenceMapUpdateCollector(
    private val fragment: FenceDetailFragment
) : FlowCollector<Fence?> {
    override suspend fun emit(value: Fence?) {
        if (value == null) {
            // No fence loaded: fall back to the device location
            fragment.getDeviceLocation()
        } else {
            LogHelper.logDebug(fragment::class.java, "updateUI from API result")
            fragment.updateUI(value)
        }
    }
}
