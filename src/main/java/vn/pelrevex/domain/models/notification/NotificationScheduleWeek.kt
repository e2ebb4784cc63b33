package vn.pelrevex.domain.models.notification

/**
 * Domain model for NotificationScheduleWeek.
 */

data class NotificationScheduleWeek(
    var day: List<Int> = emptyList(),
    var timeStart: Int = 0,
    // seconds in one day
    var timeEnd: Int = 86400
)
