package vn.pelrevex.domain.models.notice

/**
 * Loại thông báo. value là mã số server gửi trong Notice.type; tên hằng (không phân biệt hoa
 * thường) là giá trị "type" trong tin nhắn đẩy.
 */
enum class NoticeType(val value: Int) {
    COMMON(1),
    NOTICE(2),
    GPS(3),
    TRANSACTION(4),
    REMIND(5),
    DOCUMENT(6),
    TICKET(7)
}
