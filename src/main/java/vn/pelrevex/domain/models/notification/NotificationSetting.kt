/*
 * Holds a notification setting: active flag, email and SMS recipients, events and schedule.
 */
package vn.pelrevex.domain.models.notification

data class NotificationSetting(
    var active: Boolean,
    var email: List<String>?,
    var events: List<NotificationEvent>?,
    var schedule: NotificationSchedule?,
    val sms: List<String>?
)
