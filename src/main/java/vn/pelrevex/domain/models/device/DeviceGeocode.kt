/*
 * Holds nullable lat and lng values and an address that can be reassigned.
 */
package vn.pelrevex.domain.models.device

data class DeviceGeocode (
    var address: String?,
    val lat: Double?,
    val lng: Double?
)
