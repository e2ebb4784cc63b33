package vn.pelrevex.domain.models.fence

/**
 * A geofence. type is a FenceType typeName: a circle keeps its center as the single point and
 * uses radius (meters); a polygon keeps its vertices in points. The ne/sw fields are the corners
 * of the bounding box. The editable fields are var, because the map screens fill them in place
 * before the fence is sent.
 */
data class Fence(
    val id: Int = 0,
    val userId: String? = "",
    val deviceName: String? = "",
    var type: String? = null,
    var name: String? = "",
    var active: Int? = null,
    var description: String? = "",
    var radius: Double? = null,
    var points: List<GeoPoint>? = null,
    var encodedPoint: String? = null,
    var neLat: Double? = null,
    var neLng: Double? = null,
    var swLat: Double? = null,
    var swLng: Double? = null,
)
