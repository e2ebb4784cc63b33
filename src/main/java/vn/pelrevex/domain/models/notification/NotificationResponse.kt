package vn.pelrevex.domain.models.notification

/**
 * Domain model for Notification Response.
 */

data class NotificationResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: NotificationResult?
)
