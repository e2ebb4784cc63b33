package vn.pelrevex.domain.models.fence

/**
 * One point of a fence or of a tracking tail. Either coordinate may be null.
 */
data class GeoPoint(
    val lat: Double?,
    val lng: Double?
)
