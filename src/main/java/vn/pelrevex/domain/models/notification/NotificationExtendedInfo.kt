package vn.pelrevex.domain.models.notification

/**
 * Domain model for NotificationExtendedInfo.
 */
data class NotificationExtendedInfo(
    val name: String?,
    val maxValue: Double?,
    val minValue: Double?,
    val value: Double?,
    val sensorName: String?,
    val sensorType: String?,
    val valueLimit: Double?,
    val unit: String?,
    val sensorChange: NotificationSensorChange?
)
