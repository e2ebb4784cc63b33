package vn.pelrevex.domain.models.fence

/**
 * A position whose coordinates are both known.
 */
data class Coordinate(
    val lat: Double,
    val lng: Double
)
