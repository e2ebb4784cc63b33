/*
 * Pairs a schedule weekday with a mutable selection flag that starts unselected.
 */
package vn.pelrevex.domain.models.notification

data class ScheduleWeekdaySelect(
    val weekday: ScheduleWeekday,
    var isEnabled: Boolean = false
)
