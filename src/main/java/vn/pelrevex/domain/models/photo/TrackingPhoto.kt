/*
 * Holds one photo record with location, time, camera, device and user details; every property is
 * nullable and defaults to null, so any subset may be supplied.
 */
package vn.pelrevex.domain.models.photo

/**
 * As a data class, equality, hashing and copy cover all nineteen properties.
 */
data class TrackingPhoto(
    val camId: Int? = null,
    val deviceId: Int? = null,
    val cameraId: Int? = null,
    val userId: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val timestampUTC: Long? = null,
    val updatetimeUTC: Long? = null,
    val address: String? = null,
    val imageUrl: String? = null,
    val cameraName: String? = null,
    val deviceImei: String? = null,
    val deviceName: String? = null,
    val cameraView: String? = null,
    val speed: Double? = null,
    val duration: Int? = null,
    val lastTimestampUtc: Long? = null,
    val status: Int? = null,
    val userName: String? = null,
)
