package vn.pelrevex.domain.models.geocode

/**
 * result holds one item per position answered, which may be fewer than were asked.
 */
data class GeocodeBulkResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<GeocodeBulkItem>?
)
