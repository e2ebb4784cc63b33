package vn.pelrevex.domain.models.notice

/**
 * Data class đại diện cho một hình ảnh trong thông báo
 */
data class NoticeImage(
    val key: String?,
    val url: String?,
    val name: String?
)
