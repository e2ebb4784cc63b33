package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, handing each value to a FenceDetailCollector for the given fragment.
 */
@JvmName("collectFenceFlowExtension")
suspend fun <T> Flow<T>.collectFenceFlow(fragment: FenceDetailFragment) = collect(FenceDetailCollector(fragment))
