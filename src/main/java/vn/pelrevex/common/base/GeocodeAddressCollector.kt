/*
 * Publishes the address from a geocode response to the view model's address flow, using "-" when
 * the result or its address is null.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.geocode.GeocodeResponse

internal class GeocodeAddressCollector(
    private val model: CommonViewModel
) : FlowCollector<GeocodeResponse> {
    override suspend fun emit(value: GeocodeResponse) {
        model._geocodeAddress.emit(value.result?.address ?: "-")
    }
}
