package vn.pelrevex.domain.models.landmark

/**
 * A point of interest. poiType is the LandmarkIcon id; typeName and poiTypeName carry the icon name
 * (poiTypeName in upper case). accountId is the owner's profile id when the app creates one.
 */
data class Landmark(
    val id: Int = 0,
    var name: String? = "",
    var poiType: Int? = null,
    var typeName: String? = null,
    var poiTypeName: String? = null,
    val color: String? = null,
    var description: String? = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    val coordinateSystem: Int? = null,
    val address: String? = null,
    val accountId: Int? = null,
    val userId: Int? = null,
    val active: Int? = null,
)
