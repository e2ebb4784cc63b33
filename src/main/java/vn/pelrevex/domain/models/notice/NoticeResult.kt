package vn.pelrevex.domain.models.notice

/**
 * Một trang danh sách thông báo; totalRecord là tổng số thông báo, không chỉ của trang này.
 */
data class NoticeResult(
    val content: List<Notice>?,
    val totalRecord: Int?
)
