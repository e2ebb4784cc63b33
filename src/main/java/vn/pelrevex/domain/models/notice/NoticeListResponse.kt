package vn.pelrevex.domain.models.notice

/**
 * Response cho API lấy danh sách thông báo
 */
data class NoticeListResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: NoticeResult?
)
