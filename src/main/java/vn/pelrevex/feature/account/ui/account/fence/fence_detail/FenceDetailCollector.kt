package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.fence.Fence

/**
 * Collects the view model's loaded fence for collectFenceFlow: each value must be a Fence or null
 * and goes to the map as FenceMapUpdateCollector draws it.
 */
class FenceDetailCollector<T>(private val fragment: FenceDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        FenceMapUpdateCollector(fragment).emit(value as Fence?)
    }
}
