package vn.pelrevex.domain.models.notification

/**
 * Domain model for NotificationSensorChange.
 */

data class NotificationSensorChange(
    val timeStart: Long?,
    val timeEnd: Long?,
    val increment: Boolean?,
    val valueChange: Double?,
    val valueStart: Double?,
    val valueEnd: Double?
)
