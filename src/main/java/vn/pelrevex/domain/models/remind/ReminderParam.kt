/*
 * Groups optional date, distance and engine-hour triggers plus a repeat flag; all are mutable and
 * start null or false.
 */
package vn.pelrevex.domain.models.remind

data class ReminderParam(
    var remindDate: RemindDate? = null,
    var remindDistances: RemindDistances? = null,
    var remindEngineHours: RemindEngineHours? = null,
    var isRepeatReminder: Boolean = false
)
