/*
 * Holds one reminder record, tying a user and a device to its trigger parameters, push settings
 * and an active window.
 */
package vn.pelrevex.domain.models.remind

/**
 * All sixteen properties are nullable and have no defaults, so every one must be passed when a
 * Reminder is built.
 */
data class Reminder(
    val id: Int?,
    val name: String?,
    val userId: Int?,
    val typeId: Int?,
    val description: String?,
    val parameter: ReminderParam?,
    val pushSetting: ReminderPushSetting?,
    val deviceId: Int?,
    val status: Int?,
    val complete: Int?,
    val deviceName: String?,
    val typeKey: String?,
    val createdAt: String?,
    val activeFrom: Long?,
    val activeTo: Long?,
    val suspended: Int?
)
