/*
 * Wraps one notification detail with a required status and optional message fields.
 */
package vn.pelrevex.domain.models.notification

data class NotificationDetailResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: NotificationDetail?
)
