/*
 * Uses the same envelope shape as the detail response, but carries a nullable list of reminders.
 */
package vn.pelrevex.domain.models.remind

data class ReminderListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Reminder>?
)
