/*
 * While the owner is at least STARTED, feeds a flow of nullable bulk geocode responses to
 * BindViewModelBindTo5Collector.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse

suspend fun bindViewModelBindTo5(owner: LifecycleOwner, flow: Flow<GeocodeBulkResponse?>, fragment: DeviceHistoryRoutesFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Each return to STARTED re-runs this block, which subscribes to the flow again with a fresh
    // collector.
    flow.collect(BindViewModelBindTo5Collector(fragment))
}
