package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.device.VehicleStatus

/**
 * Photo - Represents a photo item
 */
data class Photo(
    val deviceId: Int?,
    val cameraId: String?,
    val timestampUTC: Long?,
    val updatetimeUTC: Long?,
    val lat: Double?,
    val lng: Double?,
    val address: String?,
    val imageUrl: String?,
    val cameraName: String?,
    val imei: String?,
    val deviceName: String?,
    val speed: Double?
) {
    /**
     * Convert Photo to TrackingPhoto
     */
    fun toTrackingPhoto(): TrackingPhoto {
        // A cameraId that is not a whole number yields a null cameraId.
        return TrackingPhoto(
            cameraId = cameraId?.toIntOrNull(),
            timestampUTC = timestampUTC,
            imageUrl = imageUrl,
            deviceName = deviceName
        )
    }

    /**
     * Get vehicle status based on speed
     */
    fun getVehicleStatus(): VehicleStatus {
        return when {
            // A missing speed counts as lost GPS rather than stopped.
            speed == null -> VehicleStatus.LOST_GPS
            // Any positive speed means running; zero or a negative value falls through to STOP.
            speed > 0 -> VehicleStatus.RUN
            else -> VehicleStatus.STOP
        }
    }
}
