package vn.pelrevex.domain.models.notification

/**
 * Domain model for Notification details.
 * notification result object
 */

data class NotificationResult(
    val content: List<Notification>? = emptyList(),
    val totalRecord: Int = 0
)
