package vn.pelrevex.domain.models.notice

/**
 * Data class đại diện cho một thông báo trong hệ thống
 */
data class Notice(
    val id: Int?,
    val title: String?,
    var content: String?,
    val active: Int?,
    val userId: Int?,
    val isPopup: Int?,
    val timeStart: String?,
    val timeEnd: String?,
    val createdAt: String?,
    val text: String?,
    val type: Int?,
    val key: String?,
    val images: List<NoticeImage>?,
    val imageUrls: List<NoticeImage>?,
    val pushNotifi: NoticePushNotification?,
    var markAsRead: Boolean?,
) {
    /**
     * Trả về loại thông báo dựa trên trường type
     */
    val noticeType: NoticeType
        get() = when (type) {
            // Null or unrecognised type codes fall back to COMMON, so this never fails; a new
            // NoticeType needs its own branch here. If two entries share a value, the earlier
            // branch wins.
            NoticeType.COMMON.value -> NoticeType.COMMON
            NoticeType.GPS.value -> NoticeType.GPS
            NoticeType.TRANSACTION.value -> NoticeType.TRANSACTION
            NoticeType.REMIND.value -> NoticeType.REMIND
            NoticeType.DOCUMENT.value -> NoticeType.DOCUMENT
            else -> NoticeType.COMMON
        }
}
