/*
 * Identifies the event behind a notification by its id, key and type.
 */
package vn.pelrevex.domain.models.notification

data class NotificationEventInfo(
    val id: Int?,
    val key: String?,
    val type: String?
)
