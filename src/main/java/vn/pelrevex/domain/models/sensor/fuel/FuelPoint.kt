/*
 * One fuel reading, with all fields nullable: UTC timestamp, location, volume, and add or remove
 * flags.
 */
package vn.pelrevex.domain.models.sensor.fuel

data class FuelPoint(
    val timestampUtc: Long?,
    val address: String?,
    val lat: Double?,
    val add: Boolean?,
    val remove: Boolean?,
    val volume: Double?,
    val lng: Double?,
)
