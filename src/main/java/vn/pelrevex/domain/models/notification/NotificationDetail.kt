/*
 * Carries one notification's full detail, and every field is nullable, so any of them may be
 * absent.
 */
package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.fence.Fence

/**
 * Read and push flags are Int rather than Boolean, and lat and lng give the position alongside
 * address.
 */
data class NotificationDetail(
    val id: Int?,
    val userId: Int?,
    val message: String?,
    val isRead: Int?,
    val isPushedEmail: Int?,
    val isPushedSms: Int?,
    val lat: Double?,
    val lng: Double?,
    val address: String?,
    val extendedInfo: NotificationExtendedInfo?,
    val device: NotificationDeviceInfo?,
    val alertRule: NotificationAlertRuleInfo?,
    val event: NotificationEventInfo?,
    val geofence: Fence?,
    val report: NotificationReportInfo?,
    val createdAtTs: Long?
)
