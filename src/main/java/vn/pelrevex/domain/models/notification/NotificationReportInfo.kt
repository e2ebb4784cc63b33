package vn.pelrevex.domain.models.notification

/**
 * Domain model for NotificationReportInfo.
 */
data class NotificationReportInfo(
    val reportName: String?,
    val reportFormat: String?,
    val reportUrl: String?
)
