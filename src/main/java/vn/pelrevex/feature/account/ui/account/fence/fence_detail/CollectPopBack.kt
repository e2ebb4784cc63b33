package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, passing each value to a PopBackStackCollector for the fragment.
 */
@JvmName("collectPopBackExtension")
suspend fun <T> Flow<T>.collectPopBack(fragment: FenceDetailFragment) = collect(PopBackStackCollector(fragment))
