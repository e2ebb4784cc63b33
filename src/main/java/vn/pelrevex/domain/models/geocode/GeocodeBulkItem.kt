package vn.pelrevex.domain.models.geocode

/**
 * One position of a bulk geocode. The request sends geofenceCode, geofenceId, lat and lng; each
 * answered item carries key (the geofenceId it answers) and the address found.
 */
data class GeocodeBulkItem(
    val geofenceCode: String = "",
    val geofenceId: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val key: String = "",
    val address: String = ""
)
