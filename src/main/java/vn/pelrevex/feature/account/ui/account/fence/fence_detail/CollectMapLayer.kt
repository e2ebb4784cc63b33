package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, passing each value to a MapLayerCollector for the fragment.
 */
@JvmName("collectMapLayerExtension")
suspend fun <T> Flow<T>.collectMapLayer(fragment: FenceDetailFragment) = collect(MapLayerCollector(fragment))
