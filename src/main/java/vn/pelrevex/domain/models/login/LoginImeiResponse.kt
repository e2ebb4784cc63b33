package vn.pelrevex.domain.models.login

/**
 * @param status Trạng thái của phản hồi.
 * @param datetime Thời gian tạo phản hồi.
 * @param message Thông báo phản hồi.
 * @param messageCode Mã thông báo phản hồi.
 * @param result Kết quả phản hồi, có thể null.
 */
data class LoginImeiResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: LoginImeiModel?
)
