/*
 * Collects the flow, routing each value through an AddressTextCollector for the fragment.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.Flow

@JvmName("collectAddressExtension")
suspend fun <T> Flow<T>.collectAddress(fragment: FenceDetailFragment) = collect(AddressTextCollector(fragment))
