/*
 * One temperature sample with a UTC timestamp, address and coordinates, all nullable.
 */
package vn.pelrevex.domain.models.sensor.temperature

data class TemperaturePoint(
    val timestampUtc: Long?,
    val temperature: Double?,
    val address: String?,
    val lat: Double?,
    val lng: Double?
)
