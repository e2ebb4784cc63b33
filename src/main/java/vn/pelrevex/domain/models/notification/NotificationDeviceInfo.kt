/*
 * Identifies the device a notification refers to, by id, name and vehicle.
 */
package vn.pelrevex.domain.models.notification

data class NotificationDeviceInfo(
    val id: Int?,
    val name: String?,
    val vehicle: String?
)
