package vn.pelrevex.domain.models.notice

/**
 * Response cho API lấy danh sách thông báo đang hoạt động
 */
data class NoticeActiveListResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Notice>?
)
