package vn.pelrevex.domain.models.sensor.fuel

import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * One refuel (add = true) or drain of a fuel sensor. totalOffset is the volume changed, times are
 * UTC timestamps, and lat/lng is where it happened.
 */
data class FuelChange(
    val add: Boolean?,
    val totalOffset: Double?,
    val startTime: Long?,
    val endTime: Long?,
    val startVolume: Double?,
    val endVolume: Double?,
    val lat: Double?,
    val lng: Double?,
    val device: DeviceDetail?
)
