package vn.pelrevex.domain.models.notification

/**
 * Domain model for NotificationSchedule.
 */
data class NotificationSchedule(
    var periodActive: Boolean = false,
    var periodFrom: Int?,
    var periodTo: Int?,
    var weekly: NotificationScheduleWeek?
)
