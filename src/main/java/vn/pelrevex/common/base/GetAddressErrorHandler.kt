/*
 * Routes a failed address lookup to the view model's API exception handling, along with a retry
 * that repeats getAddress for the same coordinates.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import vn.pelrevex.domain.models.geocode.GeocodeResponse

internal class GetAddressErrorHandler(
    private val model: CommonViewModel,
    private val lat: String,
    private val lng: String
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<GeocodeResponse>,
        e: Throwable
    ) {
        // Any throwable other than a Retrofit HttpException reaches the handler as null.
        model.handleAPIException(e as? HttpException, GetAddressRetry(
            model = model,
            lat = lat,
            lng = lng
        ))
    }
}
