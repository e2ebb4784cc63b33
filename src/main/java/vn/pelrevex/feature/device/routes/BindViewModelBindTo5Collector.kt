/*
 * Passes each geocode result that is not null to the fragment's address handler.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse

class BindViewModelBindTo5Collector(
    private val fragment: DeviceHistoryRoutesFragment,
) : FlowCollector<GeocodeBulkResponse?> {
    override suspend fun emit(it: GeocodeBulkResponse?) {

        // A null response, or one whose result is null, is skipped without any call.
        it?.result?.let {
            fragment.handleAddressResult(it)
        }
    }
}
