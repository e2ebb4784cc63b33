/*
 * Wraps a single Reminder in an envelope with status, timestamp and message fields.
 */
package vn.pelrevex.domain.models.remind

data class ReminderDetailResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Reminder?
)
