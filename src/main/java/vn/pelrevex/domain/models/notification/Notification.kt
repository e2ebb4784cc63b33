/*
 * Holds one notification as a data class; every field except isRead is nullable, and only isRead
 * and geofence are var, so only they can change after construction.
 */
package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.fence.Fence

/**
 * Leaving out isRead so that its default of 0 applies needs named arguments for the parameters
 * after it.
 */
data class Notification(
    val id: String?,
    val key: String?,
    val eventType: String?,
    val isSeen: Int?,
    val deviceId: Int?,
    val eventKey: String?,
    val deviceName: String?,
    val isPushedSms: Int?,
    val isPushedEmail: Int?,
    val geofenceId: Int?,
    var isRead: Int = 0,
    val latitude: Double?,
    val createdAt: String?,
    val createdAtTs: Long?,
    val eventId: Int?,
    val nameAlert: String?,
    val longitude: Double?,
    val message: String?,
    var geofence: Fence?,
    val address: String?,
    val userId: Int?,
    val ruleId: Int?,
    val extendedInfo: NotificationExtendedInfo?
)
