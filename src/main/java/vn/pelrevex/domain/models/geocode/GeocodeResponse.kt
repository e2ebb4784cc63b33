package vn.pelrevex.domain.models.geocode

/**
 * Reverse geocode of one position: result is the best match, results every match, best first.
 */
data class GeocodeResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: GeocodeResult?,
    val results: List<GeocodeResult>?
)
