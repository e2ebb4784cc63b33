package vn.pelrevex.domain.models.notice

/**
 * Response cho API lấy chi tiết thông báo
 */
data class NoticeDetailResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Notice?
)
