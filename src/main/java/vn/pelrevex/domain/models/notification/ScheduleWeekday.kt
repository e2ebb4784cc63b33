package vn.pelrevex.domain.models.notification

/**
 * value is the day number stored in NotificationScheduleWeek.day, using the java.util.Calendar
 * DAY_OF_WEEK numbers (Sunday 1 ... Saturday 7). Declared Monday first, the order the list shows.
 */
enum class ScheduleWeekday(val value: Int) {
    monday(2),
    tuesday(3),
    wednesday(4),
    thursday(5),
    friday(6),
    saturday(7),
    sunday(1)
}
