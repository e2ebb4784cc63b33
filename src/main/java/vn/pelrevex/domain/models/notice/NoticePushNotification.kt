package vn.pelrevex.domain.models.notice

/**
 * Data class đại diện cho cài đặt thông báo đẩy
 */
data class NoticePushNotification(
    val alwaysDisplay: Boolean = false,
    val email: Boolean = false,
    val notification: Boolean = false
)
